/*
 * Contract for scheduling a transport event to a destination, with the result given to a callback.
 */
package app.transport2;

import callbacks.ScheduleCallback;

import transport.DestinationImpl;
import transport.TransportEvent;

public interface Scheduler {
    void schedule(ScheduleCallback scheduleCallback, TransportEvent event, DestinationImpl destination);
}

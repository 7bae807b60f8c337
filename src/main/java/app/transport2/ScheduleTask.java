/*
 * Runs the deferred part of DefaultScheduler.schedule on the executor thread. It finds the backend
 * named by the destination and lets it prepare the event. It then passes a StoreEventTask with the
 * prepared event to the scheduler's task guard. The callback gets null on success, or the
 * exception that stopped scheduling.
 */
package app.transport2;

import backends.Backend;

import callbacks.ScheduleCallback;

import transport.Destination;
import transport.DestinationImpl;
import transport.Event;
import transport.TransportEvent;

public final class ScheduleTask implements Runnable {
    public final DefaultScheduler scheduler;
    /**
     * The field event holds the destination, transportContext holds the callback, and callback
     * holds the event to schedule.
     */
    public final Destination event;
    public final ScheduleCallback transportContext;
    public final Event callback;

    public ScheduleTask(DefaultScheduler scheduler, DestinationImpl event, ScheduleCallback transportContext, TransportEvent callback) {
        this.scheduler = scheduler;
        this.event = event;
        this.transportContext = transportContext;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultScheduler scheduler = this.scheduler;
        Destination destination = this.event;
        ScheduleCallback scheduleCallback = this.transportContext;
        Event pendingEvent = this.callback;
        scheduler.getClass();
        try {
            Backend backend = scheduler.backendRegistry.get(destination.getBackendName());
            // An unregistered backend name is reported to the callback as an
            // IllegalArgumentException with the same text that is logged, and nothing reaches the
            // task guard.
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", destination.getBackendName());
                DefaultScheduler.logger.warning(format);
                scheduleCallback.onScheduled(new IllegalArgumentException(format));
                return;
            }
            TransportEvent preparedEvent = backend.prepare(pendingEvent);
            scheduler.workScheduler.runGuarded(new StoreEventTask(scheduler, destination, preparedEvent));
            scheduleCallback.onScheduled(null);
        } catch (Exception e) {
            DefaultScheduler.logger.warning(new StringBuilder("Error scheduling event ").append(e.getMessage()).toString());
            scheduleCallback.onScheduled(e);
        }
    }
}

/*
 * Schedules transport events by handing each one to the executor as a ScheduleTask, which reads
 * the backend registry and task guard held here. schedule returns at once. The callback learns the
 * outcome later, on whatever thread the executor uses.
 */
package app.transport2;

import backends.BackendRegistry;

import callbacks.ScheduleCallback;

import guard.TaskGuard;

import store.EventStore;

import transport.DestinationImpl;
import transport.TransportEvent;
import transport.TransportRuntime;

import work.Uploader;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after TransportRuntime, so warnings from ScheduleTask appear under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final EventStore eventStore;
    public final Uploader uploader;
    public final TaskGuard workScheduler;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, Uploader uploader, EventStore eventStore, TaskGuard workScheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    @Override // app.transport2.Scheduler
    public final void schedule(ScheduleCallback scheduleCallback, TransportEvent event, DestinationImpl destination) {
        this.executor.execute(new ScheduleTask(this, destination, scheduleCallback, event));
    }
}

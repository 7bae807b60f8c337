/*
 * Runs the service's initialization and worker-thread checks, then throws IllegalStateException on
 * every path that gets past them.
 */
package app.runtime;

import java.util.concurrent.Callable;

public final class ClientSideCallable implements Callable {
    public final ServiceBinder binder;

    public ClientSideCallable(ServiceBinder binder, EventRecord event, String name) {
        this.binder = binder;
    }

    @Override
    public final Object call() {
        binder.service.ensureInitialized();
        Scheduler scheduler = binder.service.scheduler;
        ComponentChecks.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }
}

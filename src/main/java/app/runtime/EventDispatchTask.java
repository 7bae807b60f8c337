/*
 * Runnable that makes sure the binder's service is initialized and then hands it the stored event
 * and name; initialization comes first so handleEvent runs on a ready service.
 */
package app.runtime;

public final class EventDispatchTask implements Runnable {
    public final ServiceBinder binder;
    public final EventRecord event;
    public final String name;

    public EventDispatchTask(ServiceBinder binder, EventRecord event, String name) {
        this.binder = binder;
        this.event = event;
        this.name = name;
    }

    @Override
    public final void run() {
        binder.service.ensureInitialized();
        binder.service.handleEvent(event, name);
    }
}

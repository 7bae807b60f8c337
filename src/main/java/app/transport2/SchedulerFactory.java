/*
 * Provider that assembles a DefaultScheduler from five providers. It queries each provider once
 * per get and casts the results to the executor, backend registry, uploader, event store and task
 * guard types.
 */
package app.transport2;

import app.core2.CoreState;
import app.core2.ScoreHelpers;

import app.media.NotationUtils;

import backends.BackendRegistry;

import guard.TaskGuard;

import inject.Factory;

import presets.PresetHolder;
import presets.PresetRegistry;

import providers.InstanceProvider;

import store.EventStore;

import java.util.concurrent.Executor;

import work.Uploader;

public final class SchedulerFactory implements Factory {
    /**
     * Fields are typed Object so both constructors can fill them. get casts each one to
     * InstanceProvider, so whatever they hold must implement it or get throws ClassCastException.
     */
    public final Object executor;
    public final Object backendRegistry;
    public final Object uploader;
    public final Object eventStore;
    public final Object workScheduler;

    public SchedulerFactory() {
        // Each slot gets a new instance created here rather than one passed in.
        this.executor = new ScoreHelpers();
        this.backendRegistry = new PresetHolder();
        this.uploader = new PresetRegistry();
        this.eventStore = new CoreState();
        this.workScheduler = new NotationUtils(0);
    }

    public SchedulerFactory(InstanceProvider executor, InstanceProvider backendRegistry, RuntimeFactory uploader, InstanceProvider eventStore, InstanceProvider workScheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) ((InstanceProvider) this.executor).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((InstanceProvider) this.backendRegistry).get();
        // The uploader slot may hold a RuntimeFactory, whose get returns a ContextUploader, so
        // that class must be an Uploader for this cast.
        Uploader uploader = (Uploader) ((InstanceProvider) this.uploader).get();
        EventStore eventStore = (EventStore) ((InstanceProvider) this.eventStore).get();
        TaskGuard workScheduler = (TaskGuard) ((InstanceProvider) this.workScheduler).get();
        return new DefaultScheduler(executor, backendRegistry, uploader, eventStore, workScheduler);
    }
}

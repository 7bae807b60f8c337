/*
 * Provider that builds a new ContextUploader on each get call from the context, event store and
 * upload config supplied by its providers.
 */
package app.transport2;

import app.core2.ConfigSource;

import android.content.Context;

import clock.Clock;
import clock.ClockFactory;

import inject.Factory;

import providers.InstanceProvider;

import store.EventStore;

import work.ContextUploader;
import work.UploadConfig;

public final class RuntimeFactory implements Factory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<EventStore> eventStoreProvider;
    public final InstanceProvider<UploadConfig> configProvider;
    public final InstanceProvider<Clock> clockProvider;

    public RuntimeFactory(InstanceProvider contextProvider, InstanceProvider eventStoreProvider, ConfigSource configSource) {
        // The clock always comes from the ClockFactory singleton, not from a constructor argument.
        ClockFactory clockFactory = ClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        // The config source is stored as the upload-config provider, so it must yield an
        // UploadConfig.
        this.configProvider = configSource;
        this.clockProvider = clockFactory;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per get, in this order.
        Context context = this.contextProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        UploadConfig config = this.configProvider.get();
        Clock clock = this.clockProvider.get();
        return new ContextUploader(context, eventStore, config);
    }
}

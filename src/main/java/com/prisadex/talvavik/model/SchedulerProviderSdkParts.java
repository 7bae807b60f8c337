package com.prisadex.talvavik.model;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.DependencyContainer;
import components.InstanceFactory;

/**
 * An outside SDK's component factory that the release build had merged into SchedulerProvider.
 * Nothing in the program calls it; it stays out of the build.
 */
public final class SchedulerProviderSdkParts implements InstanceFactory {

    @Override
    public Object provideExecutor(DependencyContainer container) {
        return ExecutorsRegistrar.b.get();
    }
}

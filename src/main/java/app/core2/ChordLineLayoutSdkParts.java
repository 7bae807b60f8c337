package app.core2;

import android.content.Context;

import app.inject.Provider2;
import app.score.layout2.ContextProvider;
import app.score.layout2.LayoutSession;
import app.score.layout2.LayoutSettings;
import app.score.layout2.LayoutStore;

/**
 * Outside SDKs' code that the release build had merged into ChordLineLayout: an event listener
 * that ignores empty events and a provider of layout sessions. Nothing in the program calls it; it
 * stays out of the build.
 */
public class ChordLineLayoutSdkParts implements NotifyListener, Provider2 {
    public final Object primary;
    public final Object secondary;
    public final Object auxiliary;

    public ChordLineLayoutSdkParts(Object primary, Object secondary, Object auxiliary) {
        this.primary = primary;
        this.secondary = secondary;
        this.auxiliary = auxiliary;
    }

    @Override
    public final void handle(Object event) {
        // Any event that is not an EmptyEvent throws ClassCastException; an EmptyEvent changes
        // nothing.
        EmptyEvent emptyEvent = (EmptyEvent) event;
    }

    @Override
    public final Object create() {
        // Each call asks both providers again and builds a new LayoutSession from their results.
        Context context = ((ContextProvider) this.primary).provideContext();
        Object store = ((Provider2) this.secondary).create();
        Object settings = ((Provider2) this.auxiliary).create();
        return new LayoutSession(context, (LayoutStore) store, (LayoutSettings) settings);
    }
}

package app.core2;

import app.listeners.ListenerHolder;
import app.listeners.ListenerKey;
import app.listeners.ListenerRegistry;

/**
 * An outside SDK's listener registry and event callback that the release build had merged into
 * ScoreProcessor, with the constructor that served them. Nothing in the program calls it; it stays
 * out of the build.
 */
public final class ScoreProcessorSdkParts implements NotifyListener, ListenerRegistry {

    public final int kind;

    public Object primary;
    public Object secondary;

    /**
     * Sets kind 1 and leaves primary null; only secondary is set.
     */
    public ScoreProcessorSdkParts(ScoreSource scorePlayer) {
        this.kind = 1;
        this.secondary = scorePlayer;
    }

    /**
     * Registers the secondary string with listenerKey on the primary holder and returns that same
     * holder.
     */
    @Override
    public final ListenerHolder attach(ListenerKey listenerKey) {
        ((ListenerHolder) this.primary).register((String) this.secondary, listenerKey);
        return (ListenerHolder) this.primary;
    }

    /**
     * obj must be an EmptyEvent; no kind reacts to it.
     */
    @Override
    public final void apply(Object obj) {
        EmptyEvent localMeasureItem = (EmptyEvent) obj;
        switch (this.kind) {
            case 3:
            default:
                return;
        }
    }
}

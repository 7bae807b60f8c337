package app.core2;

/**
 * The layout helper RenderServices keeps for the tempo lane: kind 14 holds the lane's bar layouter
 * (an EndingLayout) in endings. The lane's work runs inline in PageLayouter, which only reads it.
 */
public final class SpacingHelper {
    public final int kind;
    public final Object endings;

    public SpacingHelper(int kind) {
        this.kind = kind;
        this.endings = new EndingLayout();
    }
}

package app.core2;

/**
 * The hit-test helpers HandlerAdapter(10) keeps: the per-line helpers in lineHelper. The hit test
 * runs inline in HandlerAdapter.hitTest, which only reads them.
 */
public final class PageHelperHolder {
    public final int kind;
    public final Object lineHelper;

    public PageHelperHolder(int kind) {
        this.kind = kind;
        this.lineHelper = new LineHelpers();
    }
}

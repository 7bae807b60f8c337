package app.score.viewmodel;

import com.prisadex.talvavik.model.Bar_499_500_501;

/**
 * One bar of one staff on a line: its column, the model bar, top (the staff's y on the line, the
 * staff itself is 200 high) and whether it shows a clef and key signature. Everything drawn in it
 * is laid out lazily by barLayout; visible is set by the renderer's culling pass.
 */
public final class BarViewModel {
    public final BarColumnViewModel barColumn;
    public final Bar_499_500_501 bar;
    public final float top;
    public final boolean showClef;
    public final boolean showKeySignature;
    public final BarLayout barLayout;
    public boolean visible = true;

    public BarViewModel(BarColumnViewModel barColumn, Bar_499_500_501 bar, float top, boolean showClef,
            boolean showKeySignature, BarLayout barLayout) {
        this.barColumn = barColumn;
        this.bar = bar;
        this.top = top;
        this.showClef = showClef;
        this.showKeySignature = showKeySignature;
        this.barLayout = barLayout;
    }
}

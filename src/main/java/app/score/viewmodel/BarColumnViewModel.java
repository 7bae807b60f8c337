package app.score.viewmodel;

import com.prisadex.talvavik.model.BarColumn_499_500_501;

import timing.TimeMaps;

/**
 * The horizontal layout of one bar column, shared by the bars of every staff in it. x and width
 * place the column on its line; clefOffset is the clef's space (45, or 0 when the clefs carry
 * over), keySignatureX and timeSignatureX where those start, contentX where the chords start.
 * Justifying a line moves x, contentX, keySignatureX and timeSignatureX and rewrites width.
 */
public final class BarColumnViewModel {
    public final BarColumn_499_500_501 barColumn;
    public final int barIndex;
    public float width;
    public float x;
    public float contentX;
    public final float clefOffset;
    public float keySignatureX;
    public float timeSignatureX;
    public final boolean showTimeSignature;
    public final TimeMaps timeMaps;
    public final boolean isLineStart;

    public BarColumnViewModel(BarColumn_499_500_501 barColumn, int barIndex, float width, float x, float contentX,
            float clefOffset, float keySignatureX, float timeSignatureX, boolean showTimeSignature, TimeMaps timeMaps,
            boolean isLineStart) {
        this.barColumn = barColumn;
        this.barIndex = barIndex;
        this.width = width;
        this.x = x;
        this.contentX = contentX;
        this.clefOffset = clefOffset;
        this.keySignatureX = keySignatureX;
        this.timeSignatureX = timeSignatureX;
        this.showTimeSignature = showTimeSignature;
        this.timeMaps = timeMaps;
        this.isLineStart = isLineStart;
    }
}

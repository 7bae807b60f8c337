/*
 * Layout of one measure column: metrics, index, spacing and beat elements. LayoutComparator
 * matches two of these by index, exact float spacing and element values, and ignores metrics.
 */
package score.layout;

import java.util.ArrayList;

import app.score.viewmodel.BarColumnViewModel;

public final class MeasureLayout {

    public final BarColumnViewModel metrics;

    public final int index;

    public final float spacing;

    public final ArrayList<BeatElement> elements;

    public MeasureLayout(BarColumnViewModel metrics, int index, float spacing, ArrayList<BeatElement> elements) {
        this.metrics = metrics;
        this.index = index;
        this.spacing = spacing;
        this.elements = elements;
    }
}

/*
 * Describes one drawn slur: its index, a main curve, a curve shape and whether it is highlighted,
 * with value semantics over all four fields.
 */
package app.score.viewmodel;

import app.events.Curve;
import app.events.CurveShape;

import java.util.Objects;

public final class SlurViewModel {
    public final int slurIndex;
    public final Curve mainCurve;
    public final CurveShape slurCurve;

    /**
     * Final and part of equals and hashCode, so a differently highlighted slur needs a new,
     * unequal model rather than a change to this one.
     */
    public final boolean highlighted;

    public SlurViewModel(int slurIndex,
        Curve mainCurve,
                         CurveShape slurCurve, boolean highlighted) {
        this.slurIndex = slurIndex;
        this.mainCurve = mainCurve;
        this.slurCurve = slurCurve;
        this.highlighted = highlighted;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlurViewModel)) return false;
        SlurViewModel o2 = (SlurViewModel)other;
        // Primitive fields compare with ==, and the two curves compare through their own equals.
        if (!(slurIndex == o2.slurIndex)) return false;
        if (!Objects.equals(mainCurve, o2.mainCurve)) return false;
        if (!Objects.equals(slurCurve, o2.slurCurve)) return false;
        if (!(highlighted == o2.highlighted)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int h = 0;
        // Integer.hashCode returns the index itself, so, for example, index 5 starts the fold at
        // 5.
        h = h * 31 + Integer.hashCode(slurIndex);
        h = h * 31 + mainCurve.hashCode();
        h = h * 31 + slurCurve.hashCode();
        // The boolean adds 1 when highlighted and 0 otherwise, so a highlighted copy and a plain
        // copy of one slur differ in hash by exactly 1.
        h = h * 31 + (highlighted ? 1 : 0);
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SlurViewModel(");
        sb.append("slurIndex=").append(slurIndex).append(", ");
        sb.append("mainCurve=").append(mainCurve).append(", ");
        sb.append("slurCurve=").append(slurCurve).append(", ");
        sb.append("highlighted=").append(highlighted);
        sb.append(')');
        return sb.toString();
    }
}

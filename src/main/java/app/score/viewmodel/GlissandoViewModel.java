/*
 * Describes one drawn glissando: its index, its main line and any further lines, with value
 * semantics over all three fields.
 */
package app.score.viewmodel;

import app.events.ColoredBarElement;

import java.util.ArrayList;
import java.util.Objects;

public final class GlissandoViewModel {
    /**
     * Compared with == in equals and hashed with Integer.hashCode, which returns the int value
     * itself.
     */
    public final int glissandoIndex;
    public final ColoredBarElement mainLine;
    /**
     * Kept as the caller's ArrayList without a copy, so changes made through the caller's
     * reference alter both equality and hash.
     */
    public final ArrayList<ColoredBarElement> lines;

    public GlissandoViewModel(int glissandoIndex,
        ColoredBarElement mainLine,
                              ArrayList<ColoredBarElement> lines) {
        this.glissandoIndex = glissandoIndex;
        this.mainLine = mainLine;
        this.lines = lines;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GlissandoViewModel)) return false;
        GlissandoViewModel o2 = (GlissandoViewModel)other;
        if (!(glissandoIndex == o2.glissandoIndex)) return false;
        if (!Objects.equals(mainLine, o2.mainLine)) return false;
        if (!Objects.equals(lines, o2.lines)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int h = 0;
        // For example, index 2 with main line hash m and lines hash l gives ((0*31+2)*31+m)*31+l,
        // which is 1922+31m+l in int arithmetic that wraps on overflow.
        h = h * 31 + Integer.hashCode(glissandoIndex);
        h = h * 31 + mainLine.hashCode();
        h = h * 31 + lines.hashCode();
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GlissandoViewModel(");
        sb.append("glissandoIndex=").append(glissandoIndex).append(", ");
        sb.append("mainLine=").append(mainLine).append(", ");
        sb.append("lines=").append(lines);
        sb.append(')');
        return sb.toString();
    }
}

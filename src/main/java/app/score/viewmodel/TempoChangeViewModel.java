/*
 * Holds the texts and drawables of one tempo change along with a highlight value, and compares,
 * hashes and prints by all three.
 */
package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

import java.util.ArrayList;
import java.util.Objects;

public final class TempoChangeViewModel {
    /**
     * Both lists are the caller's ArrayLists, kept without a copy, so later edits to them change
     * equality and hash.
     */
    public final ArrayList<TextViewModel> tempoTexts;
    public final ArrayList<DrawableViewModel> tempoDrawables;
    public final Highlight_17 highlight;

    public TempoChangeViewModel(ArrayList<TextViewModel> tempoTexts,
        ArrayList<DrawableViewModel> tempoDrawables,
                                Highlight_17 highlight) {
        this.tempoTexts = tempoTexts;
        this.tempoDrawables = tempoDrawables;
        this.highlight = highlight;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TempoChangeViewModel)) return false;
        TempoChangeViewModel o2 = (TempoChangeViewModel)other;
        if (!Objects.equals(tempoTexts, o2.tempoTexts)) return false;
        if (!Objects.equals(tempoDrawables, o2.tempoDrawables)) return false;
        // The highlight matches only when both sides refer to the same object, since it is
        // compared with != rather than equals.
        if (highlight != o2.highlight) return false;
        return true;
    }

    @Override public final int hashCode() {
        int h = 0;
        // For example, text list hash t, drawable list hash d and highlight hash g give
        // (31*t+d)*31+g, which is 961t+31d+g with int wraparound.
        h = h * 31 + tempoTexts.hashCode();
        h = h * 31 + tempoDrawables.hashCode();
        h = h * 31 + highlight.hashCode();
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TempoChangeViewModel(");
        sb.append("tempoTexts=").append(tempoTexts).append(", ");
        sb.append("tempoDrawables=").append(tempoDrawables).append(", ");
        sb.append("highlight=").append(highlight);
        sb.append(')');
        return sb.toString();
    }
}

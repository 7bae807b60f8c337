/*
 * Pairs one drawable with a highlight value and gives the pair value semantics. Two instances with
 * equal drawables and the same highlight compare equal and hash alike.
 */
package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

import java.util.Objects;

public final class ArticulationViewModel {
    public final DrawableViewModel drawable;
    public final Highlight_17 highlight;

    public ArticulationViewModel(DrawableViewModel drawable,
                                 Highlight_17 highlight) {
        this.drawable = drawable;
        this.highlight = highlight;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArticulationViewModel)) return false;
        ArticulationViewModel o2 = (ArticulationViewModel)other;
        if (!Objects.equals(drawable, o2.drawable)) return false;
        // The highlight is compared by reference with != rather than with equals, so only the very
        // same highlight object matches.
        if (highlight != o2.highlight) return false;
        return true;
    }

    @Override public final int hashCode() {
        // The hash starts at 0 and folds in each field as h*31 plus that field's hash, in the same
        // order that equals checks them.
        int h = 0;
        h = h * 31 + drawable.hashCode();
        h = h * 31 + highlight.hashCode();
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArticulationViewModel(");
        sb.append("drawable=").append(drawable).append(", ");
        sb.append("highlight=").append(highlight);
        sb.append(')');
        return sb.toString();
    }
}

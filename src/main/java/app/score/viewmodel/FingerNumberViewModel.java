/*
 * Pairs the text of a finger number with a highlight value and gives the pair value semantics for
 * equals, hashCode and toString.
 */
package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

import java.util.Objects;

public final class FingerNumberViewModel {
    public final TextViewModel text;
    public final Highlight_17 highlight;

    public FingerNumberViewModel(TextViewModel text,
                                 Highlight_17 highlight) {
        this.text = text;
        this.highlight = highlight;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FingerNumberViewModel)) return false;
        FingerNumberViewModel o2 = (FingerNumberViewModel)other;
        if (!Objects.equals(text, o2.text)) return false;
        // The highlight is compared by reference rather than with equals, so only the same
        // highlight object matches.
        if (highlight != o2.highlight) return false;
        return true;
    }

    @Override public final int hashCode() {
        int h = 0;
        // The result is 31 times the text's hash plus the highlight's hash, covering the same two
        // fields that equals checks.
        h = h * 31 + text.hashCode();
        h = h * 31 + highlight.hashCode();
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FingerNumberViewModel(");
        sb.append("text=").append(text).append(", ");
        sb.append("highlight=").append(highlight);
        sb.append(')');
        return sb.toString();
    }
}

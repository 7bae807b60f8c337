package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

/**
 * A dynamic or other expression glyph in a bar, with its highlight.
 */
public final class ExpressionViewModel {
    public final DrawableViewModel drawable;
    public final Highlight_17 highlight;

    public ExpressionViewModel(DrawableViewModel drawable, Highlight_17 highlight) {
        this.drawable = drawable;
        this.highlight = highlight;
    }
}

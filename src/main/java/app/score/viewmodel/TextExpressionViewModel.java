package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

/**
 * A text expression in a bar, with its highlight.
 */
public final class TextExpressionViewModel {
    public final TextViewModel text;
    public final Highlight_17 highlight;

    public TextExpressionViewModel(TextViewModel text, Highlight_17 highlight) {
        this.text = text;
        this.highlight = highlight;
    }
}

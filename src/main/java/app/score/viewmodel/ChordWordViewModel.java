package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

/**
 * A lyric word under a chord, with its highlight.
 */
public final class ChordWordViewModel {
    public final TextViewModel text;
    public final Highlight_17 highlight;

    public ChordWordViewModel(TextViewModel text, Highlight_17 highlight) {
        this.text = text;
        this.highlight = highlight;
    }
}

package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

/**
 * A pedal press or release glyph in a bar, with its highlight.
 */
public final class PedalMarkingViewModel {
    public final DrawableViewModel drawable;
    public final Highlight_17 highlight;

    public PedalMarkingViewModel(DrawableViewModel drawable, Highlight_17 highlight) {
        this.drawable = drawable;
        this.highlight = highlight;
    }
}

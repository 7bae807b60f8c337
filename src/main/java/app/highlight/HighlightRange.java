package app.highlight;

import com.prisadex.talvavik.model.BarId;
import com.prisadex.talvavik.model.ChordId;
import com.prisadex.talvavik.model.Highlight_17;

import checks.NullChecks;

/**
 * Span from a start chord in one bar to an end chord in another. All five references must be
 * non-null. When requiresSameBar is true, HighlightBuilder drops the range unless both ends have
 * the same staff index.
 */
public class HighlightRange {
    public final ChordId endingChord;
    public final ChordId startingChord;
    public final BarId endingBar;
    public final BarId startingBar;
    public final boolean requiresSameBar;
    public final Highlight_17 highlight;

    public HighlightRange(
            BarId startingBarId,
            ChordId startingChordId,
            BarId endingBarId,
            ChordId endingChordId,
            Highlight_17 highlight,
            boolean requiresSameBar) {
        NullChecks.checkNotNullParameter(startingBarId, "startingBarId");
        NullChecks.checkNotNullParameter(startingChordId, "startingChordId");
        NullChecks.checkNotNullParameter(endingBarId, "endingBarId");
        NullChecks.checkNotNullParameter(endingChordId, "endingChordId");
        NullChecks.checkNotNullParameter(highlight, "highlight");

        this.startingBar = startingBarId;
        this.startingChord = startingChordId;
        this.endingBar = endingBarId;
        this.endingChord = endingChordId;
        this.highlight = highlight;
        this.requiresSameBar = requiresSameBar;
    }
}

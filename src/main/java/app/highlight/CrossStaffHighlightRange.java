package app.highlight;

import com.prisadex.talvavik.model.BarId;
import com.prisadex.talvavik.model.ChordId;
import com.prisadex.talvavik.model.Highlight_17;

import checks.NullChecks;

/**
 * A range with requiresSameBar true, so both ends need the same staff index. It is drawn as a
 * slur, split into two pieces when the ends are on different lines.
 */
public final class CrossStaffHighlightRange extends HighlightRange {
    public CrossStaffHighlightRange(
            BarId startingBarId, ChordId startingChordId, BarId endingBarId, ChordId endingChordId, Highlight_17 highlightType) {
        super(startingBarId, startingChordId, endingBarId, endingChordId, highlightType, true);
        NullChecks.checkNotNullParameter(startingBarId, "startingBarId");
        NullChecks.checkNotNullParameter(startingChordId, "startingChordId");
        NullChecks.checkNotNullParameter(endingBarId, "endingBarId");
        NullChecks.checkNotNullParameter(endingChordId, "endingChordId");
        NullChecks.checkNotNullParameter(highlightType, "highlight");
    }
}

/*
 * A highlight range between two chords, each found by bar id and chord id, that passes true for
 * requiresSameBar. HighlightBuilder.addHighlight skips it when its ends are on different staff
 * indexes and otherwise draws it as a slur, split in two when the ends are on different lines.
 */
package app.highlight;

import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Highlight_17;

import checks.NullChecks;

public final class CrossStaffHighlightRange extends HighlightRange {
    public CrossStaffHighlightRange(
            BarId_53 startingBarId, ChordId_53 startingChordId, BarId_53 endingBarId, ChordId_53 endingChordId, Highlight_17 highlightType) {
        super(startingBarId, startingChordId, endingBarId, endingChordId, highlightType, true);
        // These repeat the null checks that the super constructor has already made on the same
        // arguments.
        NullChecks.checkNotNullParameter(startingBarId, "startingBarId");
        NullChecks.checkNotNullParameter(startingChordId, "startingChordId");
        NullChecks.checkNotNullParameter(endingBarId, "endingBarId");
        NullChecks.checkNotNullParameter(endingChordId, "endingChordId");
        NullChecks.checkNotNullParameter(highlightType, "highlight");
    }
}

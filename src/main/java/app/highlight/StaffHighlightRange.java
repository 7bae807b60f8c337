/*
 * A highlight range that passes false for requiresSameBar, so its ends may sit on any staves.
 * HighlightBuilder.addHighlight draws it as a straight line only when both ends are on the same
 * score line.
 */
package app.highlight;

import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Highlight_17;

import checks.NullChecks;

public final class StaffHighlightRange extends HighlightRange {
    public StaffHighlightRange(
            BarId_53 startingBarId, ChordId_53 startingChordId, BarId_53 endingBarId, ChordId_53 endingChordId, Highlight_17 highlightType) {
        super(startingBarId, startingChordId, endingBarId, endingChordId, highlightType, false);
        // These repeat the null checks that the super constructor has already made on the same
        // arguments.
        NullChecks.checkNotNullParameter(startingBarId, "startingBarId");
        NullChecks.checkNotNullParameter(startingChordId, "startingChordId");
        NullChecks.checkNotNullParameter(endingBarId, "endingBarId");
        NullChecks.checkNotNullParameter(endingChordId, "endingChordId");
        NullChecks.checkNotNullParameter(highlightType, "highlight");
    }
}

/*
 * Immutable description of a highlight between two chords, each located by a bar id and a chord
 * id, together with the highlight kind and a flag. All four ids and the kind must be non-null.
 * When requiresSameBar is true, HighlightBuilder.addHighlight rejects ranges whose ends are on
 * different staff indexes.
 */
package app.highlight;

import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Highlight_17;

import checks.NullChecks;

public class HighlightRange {
    public final ChordId_53 endingChord;
    public final ChordId_53 startingChord;
    public final BarId_53 endingBar;
    public final BarId_53 startingBar;
    /**
     * CrossStaffHighlightRange passes true here and StaffHighlightRange passes false.
     */
    public final boolean requiresSameBar;
    public final Highlight_17 highlight;

    public HighlightRange(
            BarId_53 startingBarId,
            ChordId_53 startingChordId,
            BarId_53 endingBarId,
            ChordId_53 endingChordId,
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

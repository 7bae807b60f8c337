/*
 * Ties a sheet music object to a list of chord selections and gives the pair value semantics.
 * sheetMusic may be reassigned while the list reference stays fixed, yet both take part in equals
 * and hashCode, so changing either one alters the hash.
 */
package app.score.viewmodel;

import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;
import java.util.Objects;

public final class Selection {
    public SheetMusic_499_500_501 sheetMusic;
    public final ArrayList<ChordSelection> chordSelections;

    public Selection(SheetMusic_499_500_501 sheetMusic,
                     ArrayList<ChordSelection> chordSelections) {
        this.sheetMusic = sheetMusic;
        this.chordSelections = chordSelections;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Selection)) return false;
        Selection o2 = (Selection)other;
        // Sheet music compares through its own equals, and chord selections compare element by
        // element and in order.
        if (!Objects.equals(sheetMusic, o2.sheetMusic)) return false;
        if (!Objects.equals(chordSelections, o2.chordSelections)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int h = 0;
        // The result is 31 times the sheet music hash plus the list hash.
        h = h * 31 + sheetMusic.hashCode();
        h = h * 31 + chordSelections.hashCode();
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Selection(");
        sb.append("sheetMusic=").append(sheetMusic).append(", ");
        sb.append("chordSelections=").append(chordSelections);
        sb.append(')');
        return sb.toString();
    }
}

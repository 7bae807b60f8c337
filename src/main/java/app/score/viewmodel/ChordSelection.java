/*
 * Holds one selected chord by its address together with those of its notes that are selected,
 * compared by value so two selections built from equal addresses and equal note lists match.
 */
package app.score.viewmodel;

import address.ChordAddress;

import com.prisadex.talvavik.model.Note_370_371_372;

import java.util.List;
import java.util.Objects;

/**
 * One selected chord and the notes of it that are selected.
 */
public final class ChordSelection {
    public final ChordAddress chordAddress;
    public final List<Note_370_371_372> notes;

    public ChordSelection(ChordAddress chordAddress, List<Note_370_371_372> notes) {
        this.chordAddress = chordAddress;
        this.notes = notes;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChordSelection)) return false;
        ChordSelection o = (ChordSelection) other;
        return Objects.equals(chordAddress, o.chordAddress) && Objects.equals(notes, o.notes);
    }

    /**
     * Either null field hashes as 0 through Objects.hashCode, matching the null handling of
     * Objects.equals in equals.
     */
    @Override public final int hashCode() {
        return Objects.hashCode(chordAddress) * 31 + Objects.hashCode(notes);
    }
}

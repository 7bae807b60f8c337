package app.music.harmony;

import com.prisadex.talvavik.model.Chord;

/**
 * Holds one chord reference, fixed at construction and never reassigned.
 */
public final class ChordRef {
    public final Chord chord;

    public ChordRef(MelodyNote melodyNote, Chord chord) {
        this.chord = chord;
    }
}

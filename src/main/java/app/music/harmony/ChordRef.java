/*
 * Wraps one chord object in a final field that is set once at construction.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.Chord_499_500_501;

public final class ChordRef {
    public final Chord_499_500_501 chord;

    public ChordRef(MelodyNote melodyNote, Chord_499_500_501 chord) {
        this.chord = chord;
    }
}

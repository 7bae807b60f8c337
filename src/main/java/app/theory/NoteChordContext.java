/*
 * Immutable holder that ties one note to the chord and key signature it is read against. The
 * constructor rejects null for each of the three values before storing them.
 */
package app.theory;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Note_370_371_372;

import kotlin.jvm.internal.Intrinsics;

public final class NoteChordContext {
    public final Chord_499_500_501 chord;
    public final KeySignature_17 keySignature;
    public final Note_370_371_372 note;

    public NoteChordContext(Note_370_371_372 note, Chord_499_500_501 chord, KeySignature_17 keySignature) {
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(chord, "chord");
        Intrinsics.checkNotNullParameter(keySignature, "keySignature");
        this.note = note;
        this.chord = chord;
        this.keySignature = keySignature;
    }
}

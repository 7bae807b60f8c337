/*
 * Note placed at a musical time, with its index, staff transposition, voice number and a second
 * MusicTime, time2.
 */
package timeline.model;

import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;

import checks.NullChecks;

public final class NoteEntry extends TimedEvent {
    public final int index;
    public final Note_370_371_372 note;
    public final MusicTime time2;
    public final StaffTransposition_412_413_414 transposition;
    public final int voice;

    public NoteEntry(MusicTime time, int index, StaffTransposition_412_413_414 transposition, Note_370_371_372 note, MusicTime time2, int voice) {
        super(time);
        // Only note is null-checked; transposition and time2 may be stored as null.
        NullChecks.checkNotNullParameter(note, "note");
        this.index = index;
        this.transposition = transposition;
        this.note = note;
        this.time2 = time2;
        this.voice = voice;
    }
}

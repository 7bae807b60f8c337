package timeline.model;

import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;

import checks.NullChecks;

public final class NoteEntry extends TimedEvent {
    public final int staffIndex;
    public final Note_370_371_372 note;
    public final MusicTime duration;
    public final StaffTransposition_412_413_414 transposition;
    public final int velocity;

    /**
     * Two MusicTime arguments: time goes to the base class and duration is kept separately, so
     * swapping them compiles. Only note is null-checked.
     */
    public NoteEntry(MusicTime time, int staffIndex, StaffTransposition_412_413_414 transposition, Note_370_371_372 note, MusicTime duration, int velocity) {
        super(time);
        NullChecks.checkNotNullParameter(note, "note");
        this.staffIndex = staffIndex;
        this.transposition = transposition;
        this.note = note;
        this.duration = duration;
        this.velocity = velocity;
    }
}

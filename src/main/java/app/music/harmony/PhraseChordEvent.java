package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit;

import java.util.List;

/**
 * The duration is fixed. The melody list is kept as passed, not copied, so the caller's later
 * changes to it show here.
 */
public final class PhraseChordEvent {
    public final DurationUnit durationUnit;
    public ChordDegree chordDegree;
    public List<MelodyEvent> melodyNotes;

    public PhraseChordEvent(DurationUnit durationUnit, ChordDegree chordDegree, List<MelodyEvent> list) {
        this.durationUnit = durationUnit;
        this.chordDegree = chordDegree;
        this.melodyNotes = list;
    }
}

/*
 * Spans one duration unit under a chord degree and keeps the melody events heard within it; the
 * list passed in is stored by reference.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit_54;

import java.util.List;

public final class PhraseChordEvent {
    public final DurationUnit_54 durationUnit;
    public ChordDegree chordDegree;
    public List<MelodyEvent> melodyNotes;

    public PhraseChordEvent(DurationUnit_54 durationUnit, ChordDegree chordDegree, List<MelodyEvent> list) {
        this.durationUnit = durationUnit;
        this.chordDegree = chordDegree;
        this.melodyNotes = list;
    }
}

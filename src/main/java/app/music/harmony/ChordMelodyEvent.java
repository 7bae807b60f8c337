/*
 * Ties one melody note and a chord degree to a duration unit; only the duration is final, so note
 * and degree can be swapped after construction.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit_54;

public final class ChordMelodyEvent {
    public final DurationUnit_54 durationUnit;
    public ChordDegree chordDegree;
    public MelodyNote melodyNote;

    public ChordMelodyEvent(DurationUnit_54 durationUnit, ChordDegree chordDegree, MelodyNote melodyNote) {
        this.durationUnit = durationUnit;
        this.chordDegree = chordDegree;
        this.melodyNote = melodyNote;
    }
}

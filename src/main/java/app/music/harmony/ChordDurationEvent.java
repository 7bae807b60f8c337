/*
 * Pairs a duration unit with a chord degree; the duration is fixed once built, while the degree
 * can be reassigned later.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit_54;

public final class ChordDurationEvent {
    public final DurationUnit_54 durationUnit;
    public ChordDegree chordDegree;

    public ChordDurationEvent(DurationUnit_54 durationUnit, ChordDegree chordDegree) {
        this.durationUnit = durationUnit;
        this.chordDegree = chordDegree;
    }
}

package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit;

/**
 * The duration is fixed once built; the chord degree may be reassigned later.
 */
public final class ChordDurationEvent {
    public final DurationUnit durationUnit;
    public ChordDegree chordDegree;

    public ChordDurationEvent(DurationUnit durationUnit, ChordDegree chordDegree) {
        this.durationUnit = durationUnit;
        this.chordDegree = chordDegree;
    }
}

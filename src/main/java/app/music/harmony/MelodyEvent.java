/*
 * Pairs a melody note with a duration unit; the note can be replaced later, but the duration
 * cannot.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit_54;

public final class MelodyEvent {
    public MelodyNote melodyNote;
    public final DurationUnit_54 durationUnit;

    public MelodyEvent(MelodyNote melodyNote, DurationUnit_54 durationUnit) {
        this.melodyNote = melodyNote;
        this.durationUnit = durationUnit;
    }
}

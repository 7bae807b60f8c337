package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit;

/**
 * The duration is fixed at construction; the melody note may be reassigned.
 */
public final class MelodyEvent {
    public MelodyNote melodyNote;
    public final DurationUnit durationUnit;

    public MelodyEvent(MelodyNote melodyNote, DurationUnit durationUnit) {
        this.melodyNote = melodyNote;
        this.durationUnit = durationUnit;
    }
}

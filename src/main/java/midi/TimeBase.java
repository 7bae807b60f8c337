package midi;

/**
 * The time division of a MIDI file: ticks per quarter note.
 */
public final class TimeBase {
    public final int divisions;

    public TimeBase(int divisions) {
        this.divisions = divisions;
    }
}

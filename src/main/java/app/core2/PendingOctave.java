package app.core2;

/** An octave line begun by a first tap: its starting bar and position and its kind. */
public final class PendingOctave {
    public final Object startingBarId;
    public final int position;
    public final Object kind;

    public PendingOctave(Object startingBarId, int position, Object kind) {
        this.startingBarId = startingBarId;
        this.position = position;
        this.kind = kind;
    }
}

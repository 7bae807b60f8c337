package app.audio2;

/**
 * The notes one sample covers: its root note, its tuning in cents, and the lowest and highest
 * note it plays.
 */
public final class LoopRegion {
    public final int rootNote;
    public final int tuneCents;
    public final int lowNote;
    public final int highNote;

    public LoopRegion(int rootNote, int tuneCents, int lowNote, int highNote) {
        this.rootNote = rootNote;
        this.tuneCents = tuneCents;
        this.lowNote = lowNote;
        this.highNote = highNote;
    }
}

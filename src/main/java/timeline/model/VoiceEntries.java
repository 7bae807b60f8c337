package timeline.model;

import java.util.ArrayList;

/**
 * One voice's chords; the caller's list is kept by reference, not copied.
 */
public final class VoiceEntries {
    public final ArrayList<Chord> entries;

    // The time is accepted but not stored.
    public VoiceEntries(ArrayList<Chord> entries, MusicTime time) {
        this.entries = entries;
    }
}

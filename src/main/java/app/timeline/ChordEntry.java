/*
 * Pairs a chord with a Float duration; BarFiller measures time from the chord's own duration, not
 * from this field.
 */
package app.timeline;

import com.prisadex.talvavik.model.Chord_499_500_501;

public final class ChordEntry {
    public final Float duration;

    public final Chord_499_500_501 chord;

    public ChordEntry(Chord_499_500_501 chord, Float duration) {
        this.chord = chord;
        this.duration = duration;
    }
}

/*
 * Holds a chord degree together with a list of chord references; the constructor stores the given
 * list itself as chords.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit_54;

import java.util.ArrayList;
import java.util.List;

public final class ChordGroup {
    public List<ChordRef> chords;
    public ChordDegree chordDegree;

    public ChordGroup(DurationUnit_54 durationUnit, ChordDegree chordDegree, ArrayList arrayList) {
        this.chordDegree = chordDegree;
        this.chords = arrayList;
    }
}

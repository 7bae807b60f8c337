/*
 * Creates a fresh edit-history object for each instance; the nested NoteSpan pairs a fixed
 * duration with a chord degree that starts null until it is assigned.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit_54;

public final class ScoreEditState {
    public final Object editHistory;

    public static final class NoteSpan {
        public final DurationUnit_54 durationUnit;
        public ChordDegree chordDegree;

        public NoteSpan(DurationUnit_54 durationUnit) {
            this.durationUnit = durationUnit;
            this.chordDegree = null;
        }
    }

    public ScoreEditState() {
        Object history = new Object();
        this.editHistory = history;
    }
}

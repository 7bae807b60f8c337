package app.music.harmony;

import app.core2.EditHistory;

import com.prisadex.talvavik.model.DurationUnit;

/**
 * Each instance gets its own edit history.
 */
public final class ScoreEditState {
    public final EditHistory editHistory;

    public static final class NoteSpan {
        public final DurationUnit durationUnit;
        public ChordDegree chordDegree;

        /**
         * The chord degree starts null and stays null until assigned.
         */
        public NoteSpan(DurationUnit durationUnit) {
            this.durationUnit = durationUnit;
            this.chordDegree = null;
        }
    }

    public ScoreEditState() {
        EditHistory history = new EditHistory();
        this.editHistory = history;
    }
}

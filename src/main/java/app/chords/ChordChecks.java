package app.chords;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;

/** Whether a chord is a grace chord (written as a grace eighth), and new bar ids. */
public final class ChordChecks {
    private ChordChecks() {
    }

    public static boolean isGraceChord(Chord_499_500_501 chord) {
        return chord.getDuration().getDurationUnit() == DurationUnit_54.EIGHTH_GRACE_CHORD;
    }

    public static BarId_53 newBarId() {
        return ScoreHelper.newBarId();
    }
}

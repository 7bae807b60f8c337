package androidx.lifecycle;

import app.core2.TalvaVikHelpers;
import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.DurationConstants;
import app.math.Fraction;
import app.media.AppStore;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;

import filter.DurationUtilsKt;
import filter.PitchKt;

import java.util.ArrayList;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset2D;
import app.services2.AppServices;
import appcontext.AppContext;
import com.prisadex.talvavik.model.ValuesModel;
import app.score.viewmodel.StaffColumnViewModel;

import timeline.model.MusicTime;
import timeline.model.NoteEntry;
import timeline.model.Chord;

/**
 * Statics the release build had merged here. i to l build the note entries of playback
 * (PlaybackBuilder): a chord's length, a plain note, a trill's neighbour and a mordent. f and g
 * draw glissandos; the highlight builder holds an instance.
 */
public final class g0_2 {
    public g0_2() {
    }

    /**
     * Scrolls the sheet by a number of wheel steps of 10 units each, down for a positive count,
     * as the plain wheel scroll does step by step, and rechecks what the cursor covers; hideCursor
     * then hides the cursor.
     */
    public static void e(float steps, boolean hideCursor) {
        Offset2D camera = ValuesModel.INSTANCE.getCameraPosition();
        ValuesModel.INSTANCE.setCameraPosition(new Offset2D(camera.x, camera.y + steps * 10.0f));
        AppContext.layout.checkCoveringOnBackground();
        if (hideCursor) {
            AppServices.getUiController().setMeasure(CursorState.CursorHidden.INSTANCE, false);
        }
    }

    /** The height a glissando leaves the chord at: its first note head's; null for a rest. */
    public static Float g(StaffColumnViewModel chord) {
        if (chord.noteViewModels.isEmpty()) {
            return null;
        }
        NoteViewModel note = chord.noteViewModels.get(0);
        return note.offset.y;
    }

    /**
     * A glissando's wavy line from (x1, y1) to (x2, y2): strokes that zigzag 10 units to either
     * side of the straight line, one per 25 units of its length, ending on the end point; 10 wide
     * for a TOTAL highlight and 4 otherwise.
     */
    public static ArrayList<ColoredBarElement> f(float x1, float y1, float x2, float y2, Color2 color,
                                                 Highlight_17 highlight) {
        float width = highlight == Highlight_17.TOTAL ? 10.0f : 4.0f;
        ArrayList<ColoredBarElement> lines = new ArrayList<>();
        float dx = x2 - x1;
        float dy = y2 - y1;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        int count = (int) (length / 25.0f);
        if (count < 2) {
            lines.add(new ColoredBarElement(x1, y1, x2, y2, color, width));
            return lines;
        }
        // The unit normal, 10 long.
        float normalX = -dy / length * 10.0f;
        float normalY = dx / length * 10.0f;
        float fromX = x1;
        float fromY = y1;
        for (int i = 1; i <= count; i++) {
            float t = i / (float) count;
            float side = i == count ? 0.0f : (i % 2 == 1 ? 1.0f : -1.0f);
            float toX = x1 + dx * t + normalX * side;
            float toY = y1 + dy * t + normalY * side;
            lines.add(new ColoredBarElement(fromX, fromY, toX, toY, color, width));
            fromX = toX;
            fromY = toY;
        }
        return lines;
    }

    /** The note a step above in the bar's key, for trills and inverted mordents. */
    public static Note_370_371_372 i(Bar_499_500_501 bar, Note_370_371_372 note) {
        return neighbour(bar, note, 1);
    }

    /**
     * A mordent: the note, its neighbour above (upper) or below, then the note again for the
     * rest of the duration, each ornament note one trill unit long. Too short a note is played
     * plainly.
     */
    public static Chord j(boolean upper, MusicTime startTime, int staffIndex,
                                   StaffTransposition_412_413_414 staffTransposition, int octaveShift,
                                   Bar_499_500_501 bar, Note_370_371_372 note, MusicTime durationTime,
                                   int velocity, MusicTime endTime) {
        Fraction unit = DurationConstants.trillUnit;
        Fraction ornament = TalvaVikHelpers.multiplyByInt(2, unit);
        if (durationTime.metrical.compareTo(ornament) <= 0) {
            return k(startTime, staffIndex, staffTransposition, octaveShift, note, durationTime, velocity, endTime);
        }
        Note_370_371_372 shifted = shifted(note, octaveShift);
        Note_370_371_372 other = neighbour(bar, shifted, upper ? 1 : -1);
        MusicTime unitTime = new MusicTime(unit);
        ArrayList<NoteEntry> entries = new ArrayList<>();
        entries.add(new NoteEntry(startTime, staffIndex, staffTransposition, shifted, unitTime, velocity));
        entries.add(new NoteEntry(AppStore.addDuration(startTime, unitTime), staffIndex, staffTransposition, other,
                unitTime, velocity));
        entries.add(new NoteEntry(AppStore.addDuration(startTime, new MusicTime(ornament)), staffIndex,
                staffTransposition, shifted,
                new MusicTime(TalvaVikHelpers.subtractFraction(durationTime.metrical, ornament)), velocity));
        return new Chord(entries, endTime);
    }

    /** One note, shifted by octaveShift octaves, for the whole duration. */
    public static Chord k(MusicTime startTime, int staffIndex, StaffTransposition_412_413_414 staffTransposition,
                                   int octaveShift, Note_370_371_372 note, MusicTime durationTime, int velocity,
                                   MusicTime endTime) {
        ArrayList<NoteEntry> entries = new ArrayList<>();
        entries.add(new NoteEntry(startTime, staffIndex, staffTransposition, shifted(note, octaveShift), durationTime,
                velocity));
        return new Chord(entries, endTime);
    }

    /** The chord's length in sheet units. */
    public static Fraction l(Chord_499_500_501 chord) {
        return DurationUtilsKt.totalDurationValue(chord.getDuration());
    }

    private static Note_370_371_372 shifted(Note_370_371_372 note, int octaveShift) {
        if (octaveShift == 0) {
            return note;
        }
        // A copy, so the chord's own note stays unchanged.
        Note_370_371_372 copy = TalvaVikHelpers.copyNote(note);
        copy.setOctavesFromMiddleC(copy.getOctavesFromMiddleC() + octaveShift);
        return copy;
    }

    private static Note_370_371_372 neighbour(Bar_499_500_501 bar, Note_370_371_372 note, int direction) {
        int step = note.getName().getStepsFromC() + direction;
        int octave = note.getOctavesFromMiddleC();
        if (step > 6) {
            step -= 7;
            octave++;
        } else if (step < 0) {
            step += 7;
            octave--;
        }
        Note_370_371_372 other = TalvaVikHelpers.copyNote(note);
        other.setName(PitchKt.nameForStep(step, bar.getKeySignature()));
        other.setOctavesFromMiddleC(octave);
        other.setTied(false);
        return other;
    }
}

/*
 * Sizes chords for horizontal spacing. leadingSpaceLevel grades how much room a chord's
 * accidentals need in front of it. chordWidth gives the minimum width from stems, stem direction,
 * duration and the first word's text. The two nested classes are mutable records that pair an x
 * position with a bar and a layer or chord list; MapEntryFormatter reads ChordColumnInfo.x.
 */
package app.layout;

import androidx.lifecycle.i0_2;

import address.LayerIndex;

import app.core.AppContainer;
import app.core2.TalvaVikHelpers;
import app.math.Fraction;
import app.score.AccidentalsKt;

import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.Note_370_371_372;

import filter.DurationUtilsKt;
import filter.PitchKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChordLayoutHelper {

    /**
     * Returns 0 when no note needs an accidental and 1 when some do but none are close. It returns
     * 2 as soon as any pair of accidental notes lies fewer than 4 diatonic steps apart, so those
     * accidentals cannot share one column.
     */
    public static int leadingSpaceLevel(Chord_499_500_501 chord, LayerIndex spacing, int layerWithAccidentalConflictDetected,
                                           Bar_499_500_501 bar) {

        List<Note_370_371_372> accidentalNotes = findNotesWithAccidentals(chord, spacing, layerWithAccidentalConflictDetected, bar);
        // With fewer than two accidental notes there is no pair to test, so the level is decided
        // by emptiness alone.
        if (accidentalNotes.size() >= 2) {
            int j = 0;

            for (int count = accidentalNotes.size(); j < count - 1; ++j) {
                int i = j + 1;

                for (int innerCount = accidentalNotes.size(); i < innerCount; ++i) {
                    // Every unordered pair is tested once. Positions 10 and 13 differ by 3 and
                    // give 2, while 10 and 14 differ by 4 and do not.
                    int diff = PitchKt.diatonicPosition(accidentalNotes.get(j)) - PitchKt.diatonicPosition(accidentalNotes.get(i));
                    if (Math.abs(diff) < 4) {
                        return 2;
                    }
                }
            }
        }

        return accidentalNotes.isEmpty() ? 0 : 1;
    }

    /**
     * Keeps the chord's notes in their original order, filtered by AccidentalsKt.needsAccidental
     * with the same spacing, layer and bar arguments.
     */
    private static List<Note_370_371_372> findNotesWithAccidentals(Chord_499_500_501 chord, LayerIndex spacing, int layerWithAccidentalConflictDetected, Bar_499_500_501 bar) {
        Iterable<Note_370_371_372> notes = chord.getNotes();
        List<Note_370_371_372> result = new ArrayList<>();

        for (Note_370_371_372 note : notes) {
            if (AccidentalsKt.needsAccidental(spacing, layerWithAccidentalConflictDetected, bar, note)) {
                result.add(note);
            }
        }

        return result;
    }

    /**
     * Width is the largest of a fixed minimum, a duration-scaled width and the measured width of
     * the first word. words must not be null, and only its first entry is measured.
     */
    public static float chordWidth(Chord_499_500_501 chord, Duration_54 duration, int numStems, ArrayList<ChordWord_64> words) {
        Fraction durationValue = DurationUtilsKt.totalDurationValue(duration);
        // True only when the duration unit has at least one line and the chord passes both i0_2.o
        // checks, against the listed direction kinds and the listed beam kinds.
        boolean lineUp0 =
                duration.getDurationUnit().getLineCount() > 0 &&
                        i0_2.o(chord.getChordLineDirectionKind(),
                                new ChordLineDirectionKind_247_248[]{ChordLineDirectionKind_247_248.UP, ChordLineDirectionKind_247_248.AUTO_UP}) &&
                        i0_2.o(chord.getBeamKind(),
                                new ChordBeamKind_128[]{ChordBeamKind_128.DISCONNECTED,
                                        ChordBeamKind_128.AUTO_DISCONNECTED,
                                        ChordBeamKind_128.AUTO_UNASSIGNED});
        // Any stem count other than 1 or 2, including 0, adds no stem space.
        float noteheadStemSpace = 0f;
        if (numStems == 1) {
            noteheadStemSpace = 27f;
        } else if (numStems == 2) {
            noteheadStemSpace = 90f;
        }
        // For example, one stem with lineUp0 true gives 100 + 27 + 45 = 172.
        float t = 100f +
                noteheadStemSpace +
                (lineUp0 ? 45f : 0f);
        // Duration takes over once its float value times 13.2 exceeds the fixed minimum. A value
        // of 20 gives 264, which beats 172.
        float f = Math.max(t, TalvaVikHelpers.fractionToFloat(durationValue) * 13.2f);
        if (!words.isEmpty()) {
            String s = ((ChordWord_64) CollectionsKt.first(words)).getText();
            // The first word's text is measured with 100f, and its width wins when it is wider
            // than the chord.
            float l = AppContainer.textMeasureHelper.measure(s, 100f).width;
            return Math.max(f, l);
        } else {
            return f;
        }
    }

    /**
     * x stays mutable so it can be adjusted after construction; barId is checked at
     * construction.
     */
    public static final class ChordColumnInfo {
        public final ArrayList<Chord_499_500_501> chords;
        public final BarId_53 barId;
        public final LayerIndex spacing;
        /**
         * The only mutable field; MapEntryFormatter prints it next to the time key.
         */
        public float x;

        public ChordColumnInfo(float x, ArrayList<Chord_499_500_501> chords, BarId_53 barId, LayerIndex spacing) {
            // Only barId is null-checked; chords and spacing are stored as given.
            Intrinsics.checkNotNullParameter(barId, "barId");
            this.x = x;
            this.chords = chords;
            this.barId = barId;
            this.spacing = spacing;
        }
    }

    /**
     * x stays mutable, while time and barId are checked at construction.
     */
    public static final class ChordXInfo {
        public final Fraction time;
        public final BarId_53 barId;
        public final LayerIndex layer;
        public float x;

        public ChordXInfo(Fraction time, float x, BarId_53 barId, LayerIndex layer) {
            // layer is stored without a null check.
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(barId, "barId");
            this.time = time;
            this.x = x;
            this.barId = barId;
            this.layer = layer;
        }
    }

}

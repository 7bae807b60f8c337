package midiimport;

import app.core2.TalvaVikHelpers;
import app.math.Fraction;
import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import filter.DurationUtilsKt;

import java.util.ArrayList;

/**
 * Writes an imported note into a bar of a staff, in sheet units (a quarter is 16).
 */
public final class NotePlacer {

    /**
     * Places note at start within bar barIndex of staff staffIndex, lasting duration. A note that
     * starts with a chord already there joins that chord; one that falls into rests takes their
     * place, split into note values and tied; past the end of the rests it is cut short,
     * except at the bar end, where it goes on, tied, into the next bar. A start taken by a longer
     * note of layer 1 goes to layer 2; where both are taken the note is left out.
     */
    public static void placeNote(Note_370_371_372 note, Fraction duration, int barIndex, int staffIndex,
                                 SheetMusic_499_500_501 sheetMusic, Fraction start) {
        if (barIndex >= sheetMusic.getBarColumns().size() || duration.compareTo(Fraction.ZERO) <= 0) {
            return;
        }
        Bar_499_500_501 bar = sheetMusic.getBarColumns().get(barIndex).getBars().get(staffIndex);
        Fraction rest = place(note, duration, bar.getLayer1(), start);
        if (rest == null) {
            rest = place(note, duration, bar.getLayer2(), start);
        }
        // What is left over runs on into the next bar, tied.
        if (rest != null && rest.compareTo(Fraction.ZERO) > 0 && barIndex + 1 < sheetMusic.getBarColumns().size()) {
            placeNote(note, rest, barIndex + 1, staffIndex, sheetMusic, Fraction.ZERO);
        }
    }

    /**
     * Returns null when the start is taken, else what is left of duration past the bar end (zero
     * when none is).
     */
    private static Fraction place(Note_370_371_372 note, Fraction duration, Layer_499_500_501 layer, Fraction start) {
        ArrayList<Chord_499_500_501> chords = layer.getChords();
        Fraction chordStart = Fraction.ZERO;
        for (int i = 0; i < chords.size(); i++) {
            Chord_499_500_501 chord = chords.get(i);
            Fraction chordLength = DurationUtilsKt.totalDurationValue(chord.getDuration());
            Fraction chordEnd = TalvaVikHelpers.addFraction(chordStart, chordLength);
            if (start.compareTo(chordEnd) < 0) {
                if (!ScoreHelper.isRest(chord)) {
                    if (chordStart.compareTo(start) != 0) {
                        return null;
                    }
                    // Same start: one more note of the chord, as long as the chord.
                    Note_370_371_372 copy = TalvaVikHelpers.copyNote(note);
                    copy.setTied(false);
                    chord.getNotes().add(copy);
                    return Fraction.ZERO;
                }
                // The rests that follow this one are free too.
                int last = i;
                while (last + 1 < chords.size() && ScoreHelper.isRest(chords.get(last + 1))) {
                    last++;
                    chordEnd = TalvaVikHelpers.addFraction(chordEnd, DurationUtilsKt.totalDurationValue(chords.get(last).getDuration()));
                }
                Fraction before = TalvaVikHelpers.subtractFraction(start, chordStart);
                Fraction available = TalvaVikHelpers.subtractFraction(chordEnd, start);
                Fraction length = duration.compareTo(available) < 0 ? duration : available;
                Fraction after = TalvaVikHelpers.subtractFraction(available, length);
                ArrayList<Chord_499_500_501> replacement = new ArrayList<>();
                replacement.addAll(ScoreHelper.durationToRests(before, false));
                ArrayList<Chord_499_500_501> noteChords = ScoreHelper.durationToRests(length, true);
                boolean lastInBar = last == chords.size() - 1 && after.compareTo(Fraction.ZERO) == 0;
                Fraction leftOver = lastInBar ? TalvaVikHelpers.subtractFraction(duration, length) : Fraction.ZERO;
                for (int k = 0; k < noteChords.size(); k++) {
                    Note_370_371_372 copy = TalvaVikHelpers.copyNote(note);
                    // Every piece but the last is tied to the next; the last is tied on when the
                    // note goes on into the next bar.
                    copy.setTied(k < noteChords.size() - 1 || leftOver.compareTo(Fraction.ZERO) > 0);
                    noteChords.get(k).getNotes().add(copy);
                    noteChords.get(k).setAddedManually(true);
                }
                replacement.addAll(noteChords);
                replacement.addAll(ScoreHelper.durationToRests(after, false));
                chords.subList(i, last + 1).clear();
                chords.addAll(i, replacement);
                return leftOver;
            }
            chordStart = chordEnd;
        }
        return null;
    }
}

package app.core2;

import app.math.Fraction;
import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;

import filter.DurationUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups a layer's chords, in order, into the groups the stem layout draws: a group of one is a
 * chord with its own stem and flags, a longer group is beamed. Only notes with flags (eighths and
 * shorter) are beamed. A chord the user connected joins the group before it, one the user
 * disconnected starts a new one; otherwise a chord joins the group before it when both start in
 * the same beat, and its beam kind is set to AUTO_CONNECTED or AUTO_DISCONNECTED to say so. The
 * beat is a quarter of a whole in x/4, a dotted quarter in compound x/8 (6/8, 9/8, 12/8), and one
 * denominator unit otherwise. The group sizes add up to the number of chords.
 */
public final class BeamGrouper {

    public static ArrayList<List<Chord_499_500_501>> groupChords(List<Chord_499_500_501> chords, TimeSignature_17 timeSignature) {
        long beatNumerator;
        long beatDenominator = timeSignature.getDenominator();
        if (timeSignature.getDenominator() == 8 && timeSignature.getNumerator() % 3 == 0 && timeSignature.getNumerator() > 3) {
            beatNumerator = 3;
        } else {
            beatNumerator = 1;
        }
        ArrayList<List<Chord_499_500_501>> groups = new ArrayList<>();
        ArrayList<Chord_499_500_501> group = null;
        Fraction time = Fraction.ZERO;
        long previousBeat = -1;
        for (Chord_499_500_501 chord : chords) {
            // Whole beats from the bar start to the chord's onset; durations count in 64ths of a
            // whole, so a quarter beat is 16.
            long beat = time.getNumerator() * beatDenominator / (time.getDenominator() * beatNumerator * 64);
            boolean beamable = !ScoreHelper.isRest(chord) && chord.getDuration().getDurationUnit().getLineCount() > 0;
            boolean joins;
            if (!beamable || group == null) {
                joins = false;
            } else if (chord.getBeamKind() == ChordBeamKind_128.CONNECTED) {
                joins = true;
            } else if (chord.getBeamKind() == ChordBeamKind_128.DISCONNECTED) {
                joins = false;
            } else {
                joins = beat == previousBeat;
                chord.setBeamKind(joins ? ChordBeamKind_128.AUTO_CONNECTED : ChordBeamKind_128.AUTO_DISCONNECTED);
            }
            if (joins) {
                group.add(chord);
            } else {
                group = new ArrayList<>();
                group.add(chord);
                groups.add(group);
            }
            if (!beamable) {
                // Nothing beams across a chord without flags or a rest.
                group = null;
            }
            previousBeat = beat;
            Fraction duration = DurationUtilsKt.totalDurationValue(chord.getDuration());
            time = new Fraction(time.getNumerator() * duration.getDenominator() + duration.getNumerator() * time.getDenominator(),
                    time.getDenominator() * duration.getDenominator());
        }
        return groups;
    }
}

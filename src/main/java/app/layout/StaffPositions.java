/*
 * Computes the box for one accidental of a key signature: its slot sets the x range, and its index
 * into a per-clef table of staff positions sets the y range. A non-negative key signature reads
 * the sharp tables and a negative one reads the flat tables. Octave-shifted treble and bass clefs
 * reuse their base clef's table, and NEUTRAL uses the treble table. The tables are filled at
 * construction and the method only reads them.
 */
package app.layout;

import app.core2.TalvaVikHelpers;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Clef_167;

import java.util.List;

import app.events.FloatQuad;
import kotlin.NoWhenBranchMatchedException;

/** Staff positions of key signature accidentals, per clef and per sharp or flat signature. */
public final class StaffPositions {
    /**
     * Each table holds seven positions in accidental order and is read with accidentalIndex, so an
     * index outside 0 to 6 raises IndexOutOfBoundsException from List.get.
     */
    public final List<Integer> sharpTreblePositions = TalvaVikHelpers.listOfVarargs(0, 3, -1, 2, 5, 1, 4);
    public final List<Integer> flatTreblePositions = TalvaVikHelpers.listOfVarargs(4, 1, 5, 2, 6, 3, 7);
    /**
     * The bass tables are the treble tables shifted by +2 (0 becomes 2 and -1 becomes 1), and the
     * alto tables are the treble tables shifted by +1.
     */
    public final List<Integer> sharpBassPositions = TalvaVikHelpers.listOfVarargs(2, 5, 1, 4, 7, 3, 6);
    public final List<Integer> flatBassPositions = TalvaVikHelpers.listOfVarargs(6, 3, 7, 4, 8, 5, 9);
    /**
     * The baritone, mezzo, soprano and sharp tenor tables follow no single shift of the treble
     * ones, so each of their entries has to be edited on its own.
     */
    public final List<Integer> sharpBaritonePositions = TalvaVikHelpers.listOfVarargs(4, 7, 3, 6, 2, 5, 1);
    public final List<Integer> flatBaritonePositions = TalvaVikHelpers.listOfVarargs(1, 5, 2, 6, 3, 7, 4);
    public final List<Integer> sharpTenorPositions = TalvaVikHelpers.listOfVarargs(6, 2, 5, 1, 4, 0, 3);
    /**
     * The flat tenor table is the flat treble table shifted by -1.
     */
    public final List<Integer> flatTenorPositions = TalvaVikHelpers.listOfVarargs(3, 0, 4, 1, 5, 2, 6);
    public final List<Integer> sharpAltoPositions = TalvaVikHelpers.listOfVarargs(1, 4, 0, 3, 6, 2, 5);
    public final List<Integer> flatAltoPositions = TalvaVikHelpers.listOfVarargs(5, 2, 6, 3, 7, 4, 8);
    public final List<Integer> sharpMezzoPositions = TalvaVikHelpers.listOfVarargs(3, 6, 2, 5, 1, 4, 0);
    public final List<Integer> flatMezzoPositions = TalvaVikHelpers.listOfVarargs(0, 4, 1, 5, 2, 6, 3);
    public final List<Integer> sharpSopranoPositions = TalvaVikHelpers.listOfVarargs(5, 8, 4, 7, 3, 6, 2);
    public final List<Integer> flatSopranoPositions = TalvaVikHelpers.listOfVarargs(2, 6, 3, 7, 4, 8, 5);

    public StaffPositions() {
    }

    /**
     * Pure computation over its arguments and the tables; nothing on the instance changes.
     */
    public final FloatQuad<Float> layoutNote(int slot, int accidentalIndex, float x, float y, int keySignature, Clef_167 clef, float xOffset, float yOffset) {
        // Slots advance by 0.3 * 150 = 45 units: with slot 2, x 100 and xOffset 0, left is 90 +
        // 100 - 60 = 130 and right is 280.
        float left = 0.3F * (float) 150 * (float) slot + x - (float) 60 + xOffset;
        float right = left + (float) 150;
        Alteration_370_371_372 alteration;
        // A key signature of 0 counts as sharp and reads the sharp tables; only the sign picks the
        // table, and the size is not used here.
        if (keySignature >= 0) {
            alteration = Alteration_370_371_372.SHARP;
        } else {
            alteration = Alteration_370_371_372.FLAT;
        }

        int position;
        resolved:
        {
            // Because alteration is set only to SHARP or FLAT just above, the
            // IllegalArgumentException default is not reached from this method.
            switch (alteration) {
                case SHARP:
                    // Each inner case leaves through break resolved and the inner default throws,
                    // so the SHARP case never falls through into FLAT.
                    switch (clef) {
                        case TREBLE:
                            position = this.sharpTreblePositions.get(accidentalIndex);
                            break resolved;
                        case TREBLE_8_UP:
                            position = this.sharpTreblePositions.get(accidentalIndex);
                            break resolved;
                        case TREBLE_8_DOWN:
                            position = this.sharpTreblePositions.get(accidentalIndex);
                            break resolved;
                        case BASS:
                            position = this.sharpBassPositions.get(accidentalIndex);
                            break resolved;
                        case BASS_8_UP:
                            position = this.sharpBassPositions.get(accidentalIndex);
                            break resolved;
                        case BASS_8_DOWN:
                            position = this.sharpBassPositions.get(accidentalIndex);
                            break resolved;
                        case BARITONE:
                            position = this.sharpBaritonePositions.get(accidentalIndex);
                            break resolved;
                        case TENOR:
                            position = this.sharpTenorPositions.get(accidentalIndex);
                            break resolved;
                        case ALTO:
                            position = this.sharpAltoPositions.get(accidentalIndex);
                            break resolved;
                        case MEZZO_SOPRANO:
                            position = this.sharpMezzoPositions.get(accidentalIndex);
                            break resolved;
                        case SOPRANO:
                            position = this.sharpSopranoPositions.get(accidentalIndex);
                            break resolved;
                        case NEUTRAL:
                            position = this.sharpTreblePositions.get(accidentalIndex);
                            break resolved;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                case FLAT:
                    switch (clef) {
                        case TREBLE:
                            position = this.flatTreblePositions.get(accidentalIndex);
                            break resolved;
                        case TREBLE_8_UP:
                            position = this.flatTreblePositions.get(accidentalIndex);
                            break resolved;
                        case TREBLE_8_DOWN:
                            position = this.flatTreblePositions.get(accidentalIndex);
                            break resolved;
                        case BASS:
                            position = this.flatBassPositions.get(accidentalIndex);
                            break resolved;
                        case BASS_8_UP:
                            position = this.flatBassPositions.get(accidentalIndex);
                            break resolved;
                        case BASS_8_DOWN:
                            position = this.flatBassPositions.get(accidentalIndex);
                            break resolved;
                        case BARITONE:
                            position = this.flatBaritonePositions.get(accidentalIndex);
                            break resolved;
                        case TENOR:
                            position = this.flatTenorPositions.get(accidentalIndex);
                            break resolved;
                        case ALTO:
                            position = this.flatAltoPositions.get(accidentalIndex);
                            break resolved;
                        case MEZZO_SOPRANO:
                            position = this.flatMezzoPositions.get(accidentalIndex);
                            break resolved;
                        case SOPRANO:
                            position = this.flatSopranoPositions.get(accidentalIndex);
                            break resolved;
                        case NEUTRAL:
                            position = this.flatTreblePositions.get(accidentalIndex);
                            break resolved;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                default:
                    throw new IllegalArgumentException("Error");
            }
        }

        // Each position step is 25 units: position 3 with y 500 and yOffset 10 gives a top of 75 +
        // 490 = 565 and a bottom of 730.
        float top = (float) position * (float) 25 + y - yOffset;
        float bottom = (float) 165 + top;
        // The box is always 150 wide and 165 tall, whatever the clef or slot.
        return new FloatQuad<>(left, top, right, bottom);
    }
}

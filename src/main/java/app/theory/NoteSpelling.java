/*
 * Spells notes against a key signature and names the note a given diatonic interval above or below
 * another. keySignatureAlteration is the base table: it says whether a signature sharpens,
 * flattens or leaves each of the seven steps. accidentalOffset uses it to measure how far a name
 * departs from its signature. diatonicUp and diatonicDown carry that departure onto the target
 * step and add that step's own signature alteration. spellingFromSteps then turns the step and the
 * semitone shift into a name plus an octave shift, which becomes a SpelledPitch. All methods are
 * static and keep no state.
 */
package app.theory;

import app.score.layout2.SpelledPitch;

import format.AddressFormatter;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Name_370_371_372;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSpelling {
    // Alteration of the name relative to what the key signature already implies for its step.
    public static int accidentalOffset(Name_370_371_372 name, KeySignature_17 keySignature) {
        // The signature's effect on this name's step is looked up first, and the name's own
        // accidental is measured against it, so a name whose alteration matches the signature
        // yields 0. A count outside -7..7 throws inside this call.
        int keySignatureAlteration = keySignatureAlteration(name.getStepsFromC(), keySignature);
        int local;
        Alteration_370_371_372 alteration = name.getAlteration();
        // Maps the written accidental to a semitone count in -2..2. The signature term is in
        // -1..1, so the returned offset always lies in -3..3. A null alteration fails at the
        // switch with a NullPointerException.
        switch (alteration) {
            case NATURAL:
                local = 0;
                break;
            case SHARP:
                local = 1;
                break;
            case FLAT:
                local = -1;
                break;
            case DOUBLE_SHARP:
                local = 2;
                break;
            case DOUBLE_FLAT:
                local = -2;
                break;
            default:
                // Any constant without a case above ends here and throws.
                throw new NoWhenBranchMatchedException();
        }
        // Example: a name on step 3 with alteration SHARP and alternationCount 1 gives local 1
        // minus signature 1 = 0. The same name with count 0 gives 1, and a NATURAL on step 3 with
        // count 1 gives -1.
        return local - keySignatureAlteration;
    }

    // -1 (flat), 0 (natural) or 1 (sharp) imposed by the key signature on a step counted from C.
    public static int keySignatureAlteration(int stepsFromC, KeySignature_17 keySignature) {
        int i;
        // Each step has two thresholds on the signed alternation count. A positive count n
        // sharpens the first n steps of the order 3, 0, 4, 1, 5, 2, 6. A negative count -n
        // flattens the first n steps of the reverse order 6, 2, 5, 1, 4, 0, 3. Example: count 2
        // sharpens only steps 0 and 3, and count -3 flattens only steps 6, 2 and 5.
        switch (stepsFromC) {
            case 0:
                switch (keySignature.getAlternationCount()) {
                    case -7:
                    case -6:
                        i = -1;
                        break;
                    case -5:
                    case -4:
                    case -3:
                    case -2:
                    case -1:
                    case 0:
                    case 1:
                        i = 0;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        i = 1;
                        break;
                    // Counts outside -7..7 are rejected here, and each inner switch has the same
                    // guard, so a malformed signature fails whichever step is asked for.
                    default:
                        {
                            throw new IllegalArgumentException("Error");
                        }
                }
                break;
            // Step 1 is fourth in both the sharpening and the flattening order, so counts -3..3
            // leave it unaltered.
            case 1:
                switch (keySignature.getAlternationCount()) {
                    case -7:
                    case -6:
                    case -5:
                    case -4:
                        i = -1;
                        break;
                    case -3:
                    case -2:
                    case -1:
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        i = 0;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        i = 1;
                        break;
                    default:
                        {
                            throw new IllegalArgumentException("Error");
                        }
                }
                break;
            case 2:
                switch (keySignature.getAlternationCount()) {
                    case -7:
                    case -6:
                    case -5:
                    case -4:
                    case -3:
                    case -2:
                        i = -1;
                        break;
                    case -1:
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        i = 0;
                        break;
                    case 6:
                    case 7:
                        i = 1;
                        break;
                    default:
                        {
                            throw new IllegalArgumentException("Error");
                        }
                }
                break;
            // Step 3 is the first step sharpened and the last flattened, so any positive count
            // sharpens it and only -7 flattens it.
            case 3:
                switch (keySignature.getAlternationCount()) {
                    case -7:
                        i = -1;
                        break;
                    case -6:
                    case -5:
                    case -4:
                    case -3:
                    case -2:
                    case -1:
                    case 0:
                        i = 0;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        i = 1;
                        break;
                    default:
                        {
                            throw new IllegalArgumentException("Error");
                        }
                }
                break;
            case 4:
                switch (keySignature.getAlternationCount()) {
                    case -7:
                    case -6:
                    case -5:
                        i = -1;
                        break;
                    case -4:
                    case -3:
                    case -2:
                    case -1:
                    case 0:
                    case 1:
                    case 2:
                        i = 0;
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        i = 1;
                        break;
                    default:
                        {
                            throw new IllegalArgumentException("Error");
                        }
                }
                break;
            case 5:
                switch (keySignature.getAlternationCount()) {
                    case -7:
                    case -6:
                    case -5:
                    case -4:
                    case -3:
                        i = -1;
                        break;
                    case -2:
                    case -1:
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        i = 0;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        i = 1;
                        break;
                    default:
                        {
                            throw new IllegalArgumentException("Error");
                        }
                }
                break;
            // Step 6 mirrors step 3: any negative count flattens it and only 7 sharpens it.
            case 6:
                switch (keySignature.getAlternationCount()) {
                    case -7:
                    case -6:
                    case -5:
                    case -4:
                    case -3:
                    case -2:
                    case -1:
                        i = -1;
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        i = 0;
                        break;
                    case 7:
                        i = 1;
                        break;
                    default:
                        {
                            throw new IllegalArgumentException("Error");
                        }
                }
                break;
            // stepsFromC must already be in 0..6. diatonicUp and diatonicDown reduce their target
            // step modulo 7 before calling, and a negative remainder from them ends here.
            default:
                throw new IllegalArgumentException("Error");
        }
        return i;
    }

    // Spells a step (counted from C, any octave) shifted by semitones; the second value is the octave shift.
    public static Pair spellingFromSteps(int steps, int semitones) {
        Pair result;
        // Steps of 7 or more, or below 0, are folded into 0..6 one octave per recursive call,
        // adding or subtracting one from the octave shift each time, so recursion depth grows with
        // the number of octaves. Example: steps 9 with semitones 0 recurses to (2, 0) =
        // (E_NATURAL, 0) and returns (E_NATURAL, 1).
        if (steps >= 7) {
            Pair stepsFromC = spellingFromSteps(steps - 7, semitones);
            result = new Pair(stepsFromC.getFirst(), ((Number) stepsFromC.getSecond()).intValue() + 1);
        } else if (steps < 0) {
            // Example: steps -1 with semitones -1 becomes (6, -1) = (B_FLAT, 0) and returns
            // (B_FLAT, -1).
            Pair stepsFromC2 = spellingFromSteps(steps + 7, semitones);
            result = new Pair(stepsFromC2.getFirst(), ((Number) stepsFromC2.getSecond()).intValue() - 1);
        } else {
            // Within one octave, shifts -2..2 are written as accidentals on the same step. Shifts
            // of ±3 and ±4 would need more than two accidentals, so they are respelled on the
            // neighbouring step: for step 1, +3 is given as E_SHARP rather than a triple-sharp D.
            // Shifts outside -4..4 throw.
            switch (steps) {
                case 0:
                    switch (semitones) {
                        // These two downward respellings cross below C onto B and A, so they
                        // report octave shift -1, while -2 and -1 stay on C with shift 0.
                        case -4:
                            result = new Pair(Name_370_371_372.A_FLAT, -1);
                            break;
                        case -3:
                            result = new Pair(Name_370_371_372.B_DOUBLE_FLAT, -1);
                            break;
                        case -2:
                            result = new Pair(Name_370_371_372.C_DOUBLE_FLAT, 0);
                            break;
                        case -1:
                            result = new Pair(Name_370_371_372.C_FLAT, 0);
                            break;
                        case 0:
                            result = new Pair(Name_370_371_372.C_NATURAL, 0);
                            break;
                        case 1:
                            result = new Pair(Name_370_371_372.C_SHARP, 0);
                            break;
                        case 2:
                            result = new Pair(Name_370_371_372.C_DOUBLE_SHARP, 0);
                            break;
                        // C raised three semitones is written D_SHARP: D lies two semitones above
                        // C, which leaves one sharp. Raising it four semitones gives
                        // D_DOUBLE_SHARP.
                        case 3:
                            result = new Pair(Name_370_371_372.D_SHARP, 0);
                            break;
                        case 4:
                            result = new Pair(Name_370_371_372.D_DOUBLE_SHARP, 0);
                            break;
                        default:
                            // Shift magnitudes above 4 have no entry and throw. diatonicUp and
                            // diatonicDown never pass one, because their shift is at most 3 from
                            // the offset plus 1 from the signature.
                            throw new IllegalArgumentException("Error");
                    }
                    break;
                case 1:
                    switch (semitones) {
                        case -4:
                            result = new Pair(Name_370_371_372.C_DOUBLE_FLAT, 0);
                            break;
                        case -3:
                            result = new Pair(Name_370_371_372.C_FLAT, 0);
                            break;
                        case -2:
                            result = new Pair(Name_370_371_372.D_DOUBLE_FLAT, 0);
                            break;
                        case -1:
                            result = new Pair(Name_370_371_372.D_FLAT, 0);
                            break;
                        case 0:
                            result = new Pair(Name_370_371_372.D_NATURAL, 0);
                            break;
                        case 1:
                            result = new Pair(Name_370_371_372.D_SHARP, 0);
                            break;
                        case 2:
                            result = new Pair(Name_370_371_372.D_DOUBLE_SHARP, 0);
                            break;
                        case 3:
                            result = new Pair(Name_370_371_372.E_SHARP, 0);
                            break;
                        case 4:
                            result = new Pair(Name_370_371_372.E_DOUBLE_SHARP, 0);
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    break;
                case 2:
                    switch (semitones) {
                        case -4:
                            result = new Pair(Name_370_371_372.D_DOUBLE_FLAT, 0);
                            break;
                        case -3:
                            result = new Pair(Name_370_371_372.D_FLAT, 0);
                            break;
                        case -2:
                            result = new Pair(Name_370_371_372.E_DOUBLE_FLAT, 0);
                            break;
                        case -1:
                            result = new Pair(Name_370_371_372.E_FLAT, 0);
                            break;
                        case 0:
                            result = new Pair(Name_370_371_372.E_NATURAL, 0);
                            break;
                        case 1:
                            result = new Pair(Name_370_371_372.E_SHARP, 0);
                            break;
                        case 2:
                            result = new Pair(Name_370_371_372.E_DOUBLE_SHARP, 0);
                            break;
                        case 3:
                            // E to F is one semitone, so E raised three semitones lands on
                            // F_DOUBLE_SHARP and raised four on G_SHARP.
                            result = new Pair(Name_370_371_372.F_DOUBLE_SHARP, 0);
                            break;
                        case 4:
                            result = new Pair(Name_370_371_372.G_SHARP, 0);
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    break;
                case 3:
                    switch (semitones) {
                        case -4:
                            result = new Pair(Name_370_371_372.D_FLAT, 0);
                            break;
                        case -3:
                            // F lowered three semitones becomes E_DOUBLE_FLAT because E lies one
                            // semitone below F. Lowered four, it continues to D_FLAT.
                            result = new Pair(Name_370_371_372.E_DOUBLE_FLAT, 0);
                            break;
                        case -2:
                            result = new Pair(Name_370_371_372.F_DOUBLE_FLAT, 0);
                            break;
                        case -1:
                            result = new Pair(Name_370_371_372.F_FLAT, 0);
                            break;
                        case 0:
                            result = new Pair(Name_370_371_372.F_NATURAL, 0);
                            break;
                        case 1:
                            result = new Pair(Name_370_371_372.F_SHARP, 0);
                            break;
                        case 2:
                            result = new Pair(Name_370_371_372.F_DOUBLE_SHARP, 0);
                            break;
                        case 3:
                            result = new Pair(Name_370_371_372.G_SHARP, 0);
                            break;
                        case 4:
                            result = new Pair(Name_370_371_372.G_DOUBLE_SHARP, 0);
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    break;
                case 4:
                    switch (semitones) {
                        case -4:
                            result = new Pair(Name_370_371_372.F_DOUBLE_FLAT, 0);
                            break;
                        case -3:
                            result = new Pair(Name_370_371_372.F_FLAT, 0);
                            break;
                        case -2:
                            result = new Pair(Name_370_371_372.G_DOUBLE_FLAT, 0);
                            break;
                        case -1:
                            result = new Pair(Name_370_371_372.G_FLAT, 0);
                            break;
                        case 0:
                            result = new Pair(Name_370_371_372.G_NATURAL, 0);
                            break;
                        case 1:
                            result = new Pair(Name_370_371_372.G_SHARP, 0);
                            break;
                        case 2:
                            result = new Pair(Name_370_371_372.G_DOUBLE_SHARP, 0);
                            break;
                        case 3:
                            result = new Pair(Name_370_371_372.A_SHARP, 0);
                            break;
                        case 4:
                            result = new Pair(Name_370_371_372.A_DOUBLE_SHARP, 0);
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    break;
                case 5:
                    switch (semitones) {
                        case -4:
                            result = new Pair(Name_370_371_372.G_DOUBLE_FLAT, 0);
                            break;
                        case -3:
                            result = new Pair(Name_370_371_372.G_FLAT, 0);
                            break;
                        case -2:
                            result = new Pair(Name_370_371_372.A_DOUBLE_FLAT, 0);
                            break;
                        case -1:
                            result = new Pair(Name_370_371_372.A_FLAT, 0);
                            break;
                        case 0:
                            result = new Pair(Name_370_371_372.A_NATURAL, 0);
                            break;
                        case 1:
                            result = new Pair(Name_370_371_372.A_SHARP, 0);
                            break;
                        case 2:
                            result = new Pair(Name_370_371_372.A_DOUBLE_SHARP, 0);
                            break;
                        case 3:
                            result = new Pair(Name_370_371_372.B_SHARP, 0);
                            break;
                        case 4:
                            result = new Pair(Name_370_371_372.B_DOUBLE_SHARP, 0);
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    break;
                case 6:
                    switch (semitones) {
                        case -4:
                            result = new Pair(Name_370_371_372.A_DOUBLE_FLAT, 0);
                            break;
                        case -3:
                            result = new Pair(Name_370_371_372.A_FLAT, 0);
                            break;
                        case -2:
                            result = new Pair(Name_370_371_372.B_DOUBLE_FLAT, 0);
                            break;
                        case -1:
                            result = new Pair(Name_370_371_372.B_FLAT, 0);
                            break;
                        case 0:
                            result = new Pair(Name_370_371_372.B_NATURAL, 0);
                            break;
                        case 1:
                            result = new Pair(Name_370_371_372.B_SHARP, 0);
                            break;
                        case 2:
                            result = new Pair(Name_370_371_372.B_DOUBLE_SHARP, 0);
                            break;
                        case 3:
                            // Raising B by three or four semitones crosses above B into C and D,
                            // so these cases report octave shift +1.
                            result = new Pair(Name_370_371_372.C_DOUBLE_SHARP, 1);
                            break;
                        case 4:
                            result = new Pair(Name_370_371_372.D_SHARP, 1);
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Error");
            }
        }
        return result;
    }

    /**
     * Names the note a diatonic interval below name, keeping the departure from the key signature
     * that name already has. intervals counts inclusively, so 1 is the same step and 2 is one step
     * down. Example with alternationCount 0, a natural on step 0 and intervals 2: the target step
     * is -1. Its signature lookup uses (0 + 7 - 1) % 7 = 6, which gives 0. spellingFromSteps(-1,
     * 0) then yields B_NATURAL with octave shift -1.
     */
    public static SpelledPitch diatonicDown(Name_370_371_372 name, int intervals, KeySignature_17 keySignature) {
        Intrinsics.checkNotNullParameter(name, "name");
        AddressFormatter.checkNotNull(intervals, "interval");
        Intrinsics.checkNotNullParameter(keySignature, "keySignature");
        // The shift passed on is the source's offset from its signature plus the target step's
        // signature alteration, always within -4..4. Adding 7 before the modulo keeps a target up
        // to one octave below in 0..6. When stepsFromC + 7 - (intervals - 1) is negative and not a
        // multiple of 7, the remainder is negative and keySignatureAlteration throws.
        Pair spellingFromSteps = spellingFromSteps(name.getStepsFromC() - (intervals - 1), accidentalOffset(name, keySignature) + keySignatureAlteration(((name.getStepsFromC() + 7) - (intervals - 1)) % 7, keySignature));
        // The name and the octave shift returned by spellingFromSteps are unpacked into the
        // SpelledPitch.
        return new SpelledPitch((Name_370_371_372) spellingFromSteps.getFirst(), ((Number) spellingFromSteps.getSecond()).intValue());
    }

    /**
     * Upward mirror of diatonicDown: intervals 3 from a natural on step 0 targets step 2. With
     * alternationCount 0 the target's signature alteration is 0 and the result is E_NATURAL with
     * shift 0. With alternationCount -3, keySignatureAlteration(2, -3) = -1, and the result is
     * E_FLAT.
     */
    public static SpelledPitch diatonicUp(Name_370_371_372 name, int intervals, KeySignature_17 keySignature) {
        Intrinsics.checkNotNullParameter(name, "name");
        AddressFormatter.checkNotNull(intervals, "interval");
        Intrinsics.checkNotNullParameter(keySignature, "keySignature");
        // A target past step 6 is folded by spellingFromSteps, which raises the octave shift,
        // while the lookup uses the target modulo 7. Example: a natural on step 6 with intervals 2
        // and count 0 targets step 7, looks up step (6 + 7 + 1) % 7 = 0 for alteration 0, and
        // gives C_NATURAL with shift 1.
        Pair spellingFromSteps = spellingFromSteps(name.getStepsFromC() + (intervals - 1), accidentalOffset(name, keySignature) + keySignatureAlteration(((name.getStepsFromC() + 7) + (intervals - 1)) % 7, keySignature));
        return new SpelledPitch((Name_370_371_372) spellingFromSteps.getFirst(), ((Number) spellingFromSteps.getSecond()).intValue());
    }
}

/*
 * Converts between staff positions, diatonic steps, twelve-step pitch classes and spelled note
 * names, and compares and orders notes. createNote turns a clef and staff position into a step and
 * an octave. It then picks the spelling from an explicit alteration or, through nameForStep, from
 * the key signature's alteration count, where positive counts are sharps and negative counts are
 * flats. nameForPitchClass and nameForPitchClassInKey spell a pitch class from 0 to 11, and
 * formatName renders a spelled name as letter or solfège text. findMatchingNote, isSamePitch and
 * diatonicPosition compare and order notes by spelled name and octave. No state is shared: every
 * method is static and depends only on its arguments, so calls may come in any order.
 */
package filter;

import app.core2.Checks;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.Note_370_371_372;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import match.PairMatcher;

import runtime.NullChecks;

/**
 * Holds no fields; every member is a static method whose result depends only on its arguments and
 * the objects they reach.
 */
public final class PitchKt {
    /**
     * Linear search that returns the first element of notes with the same spelled name and octave
     * as note, or null when none matches, so a later duplicate is never returned. Enharmonic
     * equals such as C_SHARP and D_FLAT do not match, because isSamePitch compares the names
     * themselves.
     */
    public static final Note_370_371_372 findMatchingNote(ArrayList<Note_370_371_372> notes, Note_370_371_372 note) {
        // Holds the current candidate; it ends as the match, or as null once the iterator runs
        // out.
        Object obj;
        // Only notes is checked here; note is first checked inside isSamePitch, so with an empty
        // list note is never examined and the result is null.
        NullChecks.checkParameter(notes, "notes");
        Iterator<Note_370_371_372> it = notes.iterator();
        while (true) {
            if (!it.hasNext()) {
                // The iterator is exhausted without a hit, so null reports "no matching note" and
                // callers must handle it.
                obj = null;
                break;
            }
            obj = it.next();
            // Stops at the first hit, so list order decides which of several equal notes is
            // returned.
            if (isSamePitch((Note_370_371_372) obj, note)) {
                break;
            }
        }
        Note_370_371_372 match = (Note_370_371_372) obj;
        return match;
    }

    // Spells a diatonic step (0 = C ... 6 = B) according to the sharps or flats of the key signature.
    public static final Name_370_371_372 nameForStep(int step, KeySignature_17 keySignature) {
        NullChecks.checkParameter(keySignature, "keySignature");
        // Pairs the key's alteration count with the step folded into 0..6. Adding 700 first keeps
        // Java's remainder non-negative for steps down to -700: step -1 becomes 699 % 7 = 6 (B)
        // and step 9 becomes 709 % 7 = 2 (E). A step below -700 leaves a negative remainder, and
        // so does a step above Integer.MAX_VALUE - 700, whose sum overflows; neither matches any
        // branch.
        Pair pair = new Pair(keySignature.getAlternationCount(), Integer.valueOf((step + 700) % 7));
        // Count 0 means no key accidentals, so each step maps to its natural name.
        if (ModelUtils.pairEquals(0, 0, pair)) {
            return Name_370_371_372.C_NATURAL;
        }
        if (ModelUtils.pairEquals(0, 1, pair)) {
            return Name_370_371_372.D_NATURAL;
        }
        if (ModelUtils.pairEquals(0, 2, pair)) {
            return Name_370_371_372.E_NATURAL;
        }
        if (ModelUtils.pairEquals(0, 3, pair)) {
            return Name_370_371_372.F_NATURAL;
        }
        if (ModelUtils.pairEquals(0, 4, pair)) {
            return Name_370_371_372.G_NATURAL;
        }
        if (ModelUtils.pairEquals(0, 5, pair)) {
            return Name_370_371_372.A_NATURAL;
        }
        if (ModelUtils.pairEquals(0, 6, pair)) {
            return Name_370_371_372.B_NATURAL;
        }
        // Count 1 sharpens only step 3, giving F_SHARP; every other step stays natural.
        if (ModelUtils.pairEquals(1, 0, pair)) {
            return Name_370_371_372.C_NATURAL;
        }
        if (ModelUtils.pairEquals(1, 1, pair)) {
            return Name_370_371_372.D_NATURAL;
        }
        if (ModelUtils.pairEquals(1, 2, pair)) {
            return Name_370_371_372.E_NATURAL;
        }
        if (ModelUtils.pairEquals(1, 3, pair)) {
            return Name_370_371_372.F_SHARP;
        }
        if (ModelUtils.pairEquals(1, 4, pair)) {
            return Name_370_371_372.G_NATURAL;
        }
        if (ModelUtils.pairEquals(1, 5, pair)) {
            return Name_370_371_372.A_NATURAL;
        }
        if (ModelUtils.pairEquals(1, 6, pair)) {
            return Name_370_371_372.B_NATURAL;
        }
        // Count 2 keeps the F sharp of count 1 and adds C_SHARP on step 0.
        if (ModelUtils.pairEquals(2, 0, pair)) {
            return Name_370_371_372.C_SHARP;
        }
        if (ModelUtils.pairEquals(2, 1, pair)) {
            return Name_370_371_372.D_NATURAL;
        }
        if (ModelUtils.pairEquals(2, 2, pair)) {
            return Name_370_371_372.E_NATURAL;
        }
        if (ModelUtils.pairEquals(2, 3, pair)) {
            return Name_370_371_372.F_SHARP;
        }
        if (ModelUtils.pairEquals(2, 4, pair)) {
            return Name_370_371_372.G_NATURAL;
        }
        if (ModelUtils.pairEquals(2, 5, pair)) {
            return Name_370_371_372.A_NATURAL;
        }
        if (ModelUtils.pairEquals(2, 6, pair)) {
            return Name_370_371_372.B_NATURAL;
        }
        // Count 3 adds G_SHARP on step 4; each positive count keeps the sharps of the smaller
        // counts and adds the next in the order F, C, G, D, A, E, B.
        if (ModelUtils.pairEquals(3, 0, pair)) {
            return Name_370_371_372.C_SHARP;
        }
        if (ModelUtils.pairEquals(3, 1, pair)) {
            return Name_370_371_372.D_NATURAL;
        }
        if (ModelUtils.pairEquals(3, 2, pair)) {
            return Name_370_371_372.E_NATURAL;
        }
        if (ModelUtils.pairEquals(3, 3, pair)) {
            return Name_370_371_372.F_SHARP;
        }
        if (ModelUtils.pairEquals(3, 4, pair)) {
            return Name_370_371_372.G_SHARP;
        }
        if (ModelUtils.pairEquals(3, 5, pair)) {
            return Name_370_371_372.A_NATURAL;
        }
        if (ModelUtils.pairEquals(3, 6, pair)) {
            return Name_370_371_372.B_NATURAL;
        }
        // Count 4 adds D_SHARP on step 1, so step 1 gives D_SHARP with count 4 but D_NATURAL with
        // count 3.
        if (ModelUtils.pairEquals(4, 0, pair)) {
            return Name_370_371_372.C_SHARP;
        }
        if (ModelUtils.pairEquals(4, 1, pair)) {
            return Name_370_371_372.D_SHARP;
        }
        if (ModelUtils.pairEquals(4, 2, pair)) {
            return Name_370_371_372.E_NATURAL;
        }
        if (ModelUtils.pairEquals(4, 3, pair)) {
            return Name_370_371_372.F_SHARP;
        }
        if (ModelUtils.pairEquals(4, 4, pair)) {
            return Name_370_371_372.G_SHARP;
        }
        if (ModelUtils.pairEquals(4, 5, pair)) {
            return Name_370_371_372.A_NATURAL;
        }
        if (ModelUtils.pairEquals(4, 6, pair)) {
            return Name_370_371_372.B_NATURAL;
        }
        // Count 5 adds A_SHARP on step 5.
        if (ModelUtils.pairEquals(5, 0, pair)) {
            return Name_370_371_372.C_SHARP;
        }
        if (ModelUtils.pairEquals(5, 1, pair)) {
            return Name_370_371_372.D_SHARP;
        }
        if (ModelUtils.pairEquals(5, 2, pair)) {
            return Name_370_371_372.E_NATURAL;
        }
        if (ModelUtils.pairEquals(5, 3, pair)) {
            return Name_370_371_372.F_SHARP;
        }
        if (ModelUtils.pairEquals(5, 4, pair)) {
            return Name_370_371_372.G_SHARP;
        }
        if (ModelUtils.pairEquals(5, 5, pair)) {
            return Name_370_371_372.A_SHARP;
        }
        if (ModelUtils.pairEquals(5, 6, pair)) {
            return Name_370_371_372.B_NATURAL;
        }
        // Count 6 adds E_SHARP on step 2.
        if (ModelUtils.pairEquals(6, 0, pair)) {
            return Name_370_371_372.C_SHARP;
        }
        if (ModelUtils.pairEquals(6, 1, pair)) {
            return Name_370_371_372.D_SHARP;
        }
        if (ModelUtils.pairEquals(6, 2, pair)) {
            return Name_370_371_372.E_SHARP;
        }
        if (ModelUtils.pairEquals(6, 3, pair)) {
            return Name_370_371_372.F_SHARP;
        }
        if (ModelUtils.pairEquals(6, 4, pair)) {
            return Name_370_371_372.G_SHARP;
        }
        if (ModelUtils.pairEquals(6, 5, pair)) {
            return Name_370_371_372.A_SHARP;
        }
        if (ModelUtils.pairEquals(6, 6, pair)) {
            return Name_370_371_372.B_NATURAL;
        }
        // Count 7 adds B_SHARP on step 6, so all seven steps come out sharpened.
        if (ModelUtils.pairEquals(7, 0, pair)) {
            return Name_370_371_372.C_SHARP;
        }
        if (ModelUtils.pairEquals(7, 1, pair)) {
            return Name_370_371_372.D_SHARP;
        }
        if (ModelUtils.pairEquals(7, 2, pair)) {
            return Name_370_371_372.E_SHARP;
        }
        if (ModelUtils.pairEquals(7, 3, pair)) {
            return Name_370_371_372.F_SHARP;
        }
        if (ModelUtils.pairEquals(7, 4, pair)) {
            return Name_370_371_372.G_SHARP;
        }
        if (ModelUtils.pairEquals(7, 5, pair)) {
            return Name_370_371_372.A_SHARP;
        }
        if (ModelUtils.pairEquals(7, 6, pair)) {
            return Name_370_371_372.B_SHARP;
        }
        // Count -1 flattens only step 6, giving B_FLAT; negative counts add flats in the order B,
        // E, A, D, G, C, F, the reverse of the sharp order.
        if (ModelUtils.pairEquals(-1, 0, pair)) {
            return Name_370_371_372.C_NATURAL;
        }
        if (ModelUtils.pairEquals(-1, 1, pair)) {
            return Name_370_371_372.D_NATURAL;
        }
        if (ModelUtils.pairEquals(-1, 2, pair)) {
            return Name_370_371_372.E_NATURAL;
        }
        if (ModelUtils.pairEquals(-1, 3, pair)) {
            return Name_370_371_372.F_NATURAL;
        }
        if (ModelUtils.pairEquals(-1, 4, pair)) {
            return Name_370_371_372.G_NATURAL;
        }
        if (ModelUtils.pairEquals(-1, 5, pair)) {
            return Name_370_371_372.A_NATURAL;
        }
        if (ModelUtils.pairEquals(-1, 6, pair)) {
            return Name_370_371_372.B_FLAT;
        }
        // Count -2 adds E_FLAT on step 2.
        if (ModelUtils.pairEquals(-2, 0, pair)) {
            return Name_370_371_372.C_NATURAL;
        }
        if (ModelUtils.pairEquals(-2, 1, pair)) {
            return Name_370_371_372.D_NATURAL;
        }
        if (ModelUtils.pairEquals(-2, 2, pair)) {
            return Name_370_371_372.E_FLAT;
        }
        if (ModelUtils.pairEquals(-2, 3, pair)) {
            return Name_370_371_372.F_NATURAL;
        }
        if (ModelUtils.pairEquals(-2, 4, pair)) {
            return Name_370_371_372.G_NATURAL;
        }
        if (ModelUtils.pairEquals(-2, 5, pair)) {
            return Name_370_371_372.A_NATURAL;
        }
        if (ModelUtils.pairEquals(-2, 6, pair)) {
            return Name_370_371_372.B_FLAT;
        }
        // Count -3 adds A_FLAT on step 5.
        if (ModelUtils.pairEquals(-3, 0, pair)) {
            return Name_370_371_372.C_NATURAL;
        }
        if (ModelUtils.pairEquals(-3, 1, pair)) {
            return Name_370_371_372.D_NATURAL;
        }
        if (ModelUtils.pairEquals(-3, 2, pair)) {
            return Name_370_371_372.E_FLAT;
        }
        if (ModelUtils.pairEquals(-3, 3, pair)) {
            return Name_370_371_372.F_NATURAL;
        }
        if (ModelUtils.pairEquals(-3, 4, pair)) {
            return Name_370_371_372.G_NATURAL;
        }
        if (ModelUtils.pairEquals(-3, 5, pair)) {
            return Name_370_371_372.A_FLAT;
        }
        if (ModelUtils.pairEquals(-3, 6, pair)) {
            return Name_370_371_372.B_FLAT;
        }
        // Count -4 adds D_FLAT on step 1, so step 1 gives D_FLAT here but D_NATURAL with count -3.
        if (ModelUtils.pairEquals(-4, 0, pair)) {
            return Name_370_371_372.C_NATURAL;
        }
        if (ModelUtils.pairEquals(-4, 1, pair)) {
            return Name_370_371_372.D_FLAT;
        }
        if (ModelUtils.pairEquals(-4, 2, pair)) {
            return Name_370_371_372.E_FLAT;
        }
        if (ModelUtils.pairEquals(-4, 3, pair)) {
            return Name_370_371_372.F_NATURAL;
        }
        if (ModelUtils.pairEquals(-4, 4, pair)) {
            return Name_370_371_372.G_NATURAL;
        }
        if (ModelUtils.pairEquals(-4, 5, pair)) {
            return Name_370_371_372.A_FLAT;
        }
        if (ModelUtils.pairEquals(-4, 6, pair)) {
            return Name_370_371_372.B_FLAT;
        }
        // Count -5 adds G_FLAT on step 4.
        if (ModelUtils.pairEquals(-5, 0, pair)) {
            return Name_370_371_372.C_NATURAL;
        }
        if (ModelUtils.pairEquals(-5, 1, pair)) {
            return Name_370_371_372.D_FLAT;
        }
        if (ModelUtils.pairEquals(-5, 2, pair)) {
            return Name_370_371_372.E_FLAT;
        }
        if (ModelUtils.pairEquals(-5, 3, pair)) {
            return Name_370_371_372.F_NATURAL;
        }
        if (ModelUtils.pairEquals(-5, 4, pair)) {
            return Name_370_371_372.G_FLAT;
        }
        if (ModelUtils.pairEquals(-5, 5, pair)) {
            return Name_370_371_372.A_FLAT;
        }
        if (ModelUtils.pairEquals(-5, 6, pair)) {
            return Name_370_371_372.B_FLAT;
        }
        // Count -6 adds C_FLAT on step 0.
        if (ModelUtils.pairEquals(-6, 0, pair)) {
            return Name_370_371_372.C_FLAT;
        }
        if (ModelUtils.pairEquals(-6, 1, pair)) {
            return Name_370_371_372.D_FLAT;
        }
        if (ModelUtils.pairEquals(-6, 2, pair)) {
            return Name_370_371_372.E_FLAT;
        }
        if (ModelUtils.pairEquals(-6, 3, pair)) {
            return Name_370_371_372.F_NATURAL;
        }
        if (ModelUtils.pairEquals(-6, 4, pair)) {
            return Name_370_371_372.G_FLAT;
        }
        if (ModelUtils.pairEquals(-6, 5, pair)) {
            return Name_370_371_372.A_FLAT;
        }
        if (ModelUtils.pairEquals(-6, 6, pair)) {
            return Name_370_371_372.B_FLAT;
        }
        // Count -7 adds F_FLAT on step 3, so every step comes out flattened.
        if (ModelUtils.pairEquals(-7, 0, pair)) {
            return Name_370_371_372.C_FLAT;
        }
        if (ModelUtils.pairEquals(-7, 1, pair)) {
            return Name_370_371_372.D_FLAT;
        }
        if (ModelUtils.pairEquals(-7, 2, pair)) {
            return Name_370_371_372.E_FLAT;
        }
        if (ModelUtils.pairEquals(-7, 3, pair)) {
            return Name_370_371_372.F_FLAT;
        }
        if (ModelUtils.pairEquals(-7, 4, pair)) {
            return Name_370_371_372.G_FLAT;
        }
        if (ModelUtils.pairEquals(-7, 5, pair)) {
            return Name_370_371_372.A_FLAT;
        }
        if (ModelUtils.pairEquals(-7, 6, pair)) {
            return Name_370_371_372.B_FLAT;
        }
        // Reached when no (count, step) pair matched: a count outside -7..7, or a folded step that
        // came out negative. The step, not the count, is passed to the message.
        throw new IllegalArgumentException(Checks.format("Invalid note ", step));
    }

    /**
     * Renders a spelled name as text in one of two styles. A_B_C gives letter names with # and b,
     * so B_FLAT is "Bb". DO_RE_MI gives solfège syllables, so B_FLAT is "Si b". In the solfège
     * style flats and double flats are set off from the syllable by a space while sharps are
     * appended directly, so code that parses or compares these strings must expect both forms.
     */
    public static final String formatName(Name_370_371_372 name, NoteNameKind_133 noteNameKind) {
        // The check labels name as "<this>", treating it as the receiver.
        NullChecks.checkParameter(name, "<this>");
        NullChecks.checkParameter(noteNameKind, "noteNameKind");
        // The style is chosen first, then the name; each inner switch has its own default that
        // throws for a name value it does not list.
        switch (noteNameKind) {
            case A_B_C:
                switch (name) {
                    case C_NATURAL:
                        return "C";
                    case C_SHARP:
                        return "C#";
                    case C_FLAT:
                        return "Cb";
                    case C_DOUBLE_SHARP:
                        return "C##";
                    case C_DOUBLE_FLAT:
                        return "Cbb";
                    case D_NATURAL:
                        return "D";
                    case D_SHARP:
                        return "D#";
                    case D_FLAT:
                        return "Db";
                    case D_DOUBLE_SHARP:
                        return "D##";
                    case D_DOUBLE_FLAT:
                        return "Dbb";
                    case E_NATURAL:
                        return "E";
                    case E_SHARP:
                        return "E#";
                    case E_FLAT:
                        return "Eb";
                    case E_DOUBLE_SHARP:
                        return "E##";
                    case E_DOUBLE_FLAT:
                        return "Ebb";
                    case F_NATURAL:
                        return "F";
                    case F_SHARP:
                        return "F#";
                    case F_FLAT:
                        return "Fb";
                    case F_DOUBLE_SHARP:
                        return "F##";
                    case F_DOUBLE_FLAT:
                        return "Fbb";
                    case G_NATURAL:
                        return "G";
                    case G_SHARP:
                        return "G#";
                    case G_FLAT:
                        return "Gb";
                    case G_DOUBLE_SHARP:
                        return "G##";
                    case G_DOUBLE_FLAT:
                        return "Gbb";
                    case A_NATURAL:
                        return "A";
                    case A_SHARP:
                        return "A#";
                    case A_FLAT:
                        return "Ab";
                    case A_DOUBLE_SHARP:
                        return "A##";
                    case A_DOUBLE_FLAT:
                        return "Abb";
                    case B_NATURAL:
                        return "B";
                    case B_SHARP:
                        return "B#";
                    case B_FLAT:
                        return "Bb";
                    case B_DOUBLE_SHARP:
                        return "B##";
                    case B_DOUBLE_FLAT:
                        return "Bbb";
                    // Reached only by a name outside the 35 listed spellings, which are seven
                    // letters times natural, sharp, flat, double sharp and double flat.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // In a Java switch the position of this label among the cases does not affect
            // matching, so any style other than A_B_C and DO_RE_MI throws here.
            default:
                throw new NoWhenBranchMatchedException();
            case DO_RE_MI:
                // Letters C through B map to Do, Re, Mi, Fa, Sol, La, Si, with the same five
                // alteration forms as the letter style.
                switch (name) {
                    case C_NATURAL:
                        return "Do";
                    case C_SHARP:
                        return "Do#";
                    case C_FLAT:
                        return "Do b";
                    case C_DOUBLE_SHARP:
                        return "Do##";
                    case C_DOUBLE_FLAT:
                        return "Do bb";
                    case D_NATURAL:
                        return "Re";
                    case D_SHARP:
                        return "Re#";
                    case D_FLAT:
                        return "Re b";
                    case D_DOUBLE_SHARP:
                        return "Re##";
                    case D_DOUBLE_FLAT:
                        return "Re bb";
                    case E_NATURAL:
                        return "Mi";
                    case E_SHARP:
                        return "Mi#";
                    case E_FLAT:
                        return "Mi b";
                    case E_DOUBLE_SHARP:
                        return "Mi##";
                    case E_DOUBLE_FLAT:
                        return "Mi bb";
                    case F_NATURAL:
                        return "Fa";
                    case F_SHARP:
                        return "Fa#";
                    case F_FLAT:
                        return "Fa b";
                    case F_DOUBLE_SHARP:
                        return "Fa##";
                    case F_DOUBLE_FLAT:
                        return "Fa bb";
                    case G_NATURAL:
                        return "Sol";
                    case G_SHARP:
                        return "Sol#";
                    case G_FLAT:
                        return "Sol b";
                    case G_DOUBLE_SHARP:
                        return "Sol##";
                    case G_DOUBLE_FLAT:
                        return "Sol bb";
                    case A_NATURAL:
                        return "La";
                    case A_SHARP:
                        return "La#";
                    case A_FLAT:
                        return "La b";
                    case A_DOUBLE_SHARP:
                        return "La##";
                    case A_DOUBLE_FLAT:
                        return "La bb";
                    case B_NATURAL:
                        return "Si";
                    case B_SHARP:
                        return "Si#";
                    case B_FLAT:
                        return "Si b";
                    case B_DOUBLE_SHARP:
                        return "Si##";
                    case B_DOUBLE_FLAT:
                        return "Si bb";
                    // Same fallback as in the letter style.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
    }

    // Builds a note from its staff position; without an explicit alteration the key signature decides it.
    public static final Note_370_371_372 createNote(int position, Alteration_370_371_372 alteration, Clef_167 clef, KeySignature_17 keySignature, boolean flag) {
        // Both checks run before any arithmetic; alteration is not checked because null is a
        // meaningful input that selects the key signature.
        NullChecks.checkParameter(clef, "clef");
        NullChecks.checkParameter(keySignature, "keySignature");
        // Offsets the clef's value by the position's distance from 10, so position 10 leaves the
        // clef value unchanged and each position up or down moves one diatonic step. The next two
        // lines read the sum as diatonic steps with step 0 at C.
        int middleCY = clef.getMiddleCY() + (position - 10);
        // Same +700 folding as nameForStep: middleCY -3 gives 697 % 7 = 4 (G), and middleCY 12
        // gives 712 % 7 = 5 (A). A value below -700 or above Integer.MAX_VALUE - 700 gives a
        // negative step that no branch accepts.
        int step = (middleCY + 700) % 7;
        // An explicit alteration overrides the key. Step 3 with NATURAL gives F_NATURAL even under
        // a one-sharp key, and step 3 with SHARP gives F_SHARP with no key accidentals. The chain
        // tests steps 0 to 6 against NATURAL, FLAT, SHARP, DOUBLE_FLAT and DOUBLE_SHARP in turn,
        // and yields null when none fits.
        Name_370_371_372 name = alteration == null ? nameForStep(step, keySignature) : PairMatcher.matches(0, Alteration_370_371_372.NATURAL, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.C_NATURAL : PairMatcher.matches(0, Alteration_370_371_372.FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.C_FLAT : PairMatcher.matches(0, Alteration_370_371_372.SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.C_SHARP : PairMatcher.matches(0, Alteration_370_371_372.DOUBLE_FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.C_DOUBLE_FLAT : PairMatcher.matches(0, Alteration_370_371_372.DOUBLE_SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.C_DOUBLE_SHARP : PairMatcher.matches(1, Alteration_370_371_372.NATURAL, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.D_NATURAL : PairMatcher.matches(1, Alteration_370_371_372.FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.D_FLAT : PairMatcher.matches(1, Alteration_370_371_372.SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.D_SHARP : PairMatcher.matches(1, Alteration_370_371_372.DOUBLE_FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.D_DOUBLE_FLAT : PairMatcher.matches(1, Alteration_370_371_372.DOUBLE_SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.D_DOUBLE_SHARP : PairMatcher.matches(2, Alteration_370_371_372.NATURAL, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.E_NATURAL : PairMatcher.matches(2, Alteration_370_371_372.FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.E_FLAT : PairMatcher.matches(2, Alteration_370_371_372.SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.E_SHARP : PairMatcher.matches(2, Alteration_370_371_372.DOUBLE_FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.E_DOUBLE_FLAT : PairMatcher.matches(2, Alteration_370_371_372.DOUBLE_SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.E_DOUBLE_SHARP : PairMatcher.matches(3, Alteration_370_371_372.NATURAL, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.F_NATURAL : PairMatcher.matches(3, Alteration_370_371_372.FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.F_FLAT : PairMatcher.matches(3, Alteration_370_371_372.SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.F_SHARP : PairMatcher.matches(3, Alteration_370_371_372.DOUBLE_FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.F_DOUBLE_FLAT : PairMatcher.matches(3, Alteration_370_371_372.DOUBLE_SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.F_DOUBLE_SHARP : PairMatcher.matches(4, Alteration_370_371_372.NATURAL, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.G_NATURAL : PairMatcher.matches(4, Alteration_370_371_372.FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.G_FLAT : PairMatcher.matches(4, Alteration_370_371_372.SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.G_SHARP : PairMatcher.matches(4, Alteration_370_371_372.DOUBLE_FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.G_DOUBLE_FLAT : PairMatcher.matches(4, Alteration_370_371_372.DOUBLE_SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.G_DOUBLE_SHARP : PairMatcher.matches(5, Alteration_370_371_372.NATURAL, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.A_NATURAL : PairMatcher.matches(5, Alteration_370_371_372.FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.A_FLAT : PairMatcher.matches(5, Alteration_370_371_372.SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.A_SHARP : PairMatcher.matches(5, Alteration_370_371_372.DOUBLE_FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.A_DOUBLE_FLAT : PairMatcher.matches(5, Alteration_370_371_372.DOUBLE_SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.A_DOUBLE_SHARP : PairMatcher.matches(6, Alteration_370_371_372.NATURAL, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.B_NATURAL : PairMatcher.matches(6, Alteration_370_371_372.FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.B_FLAT : PairMatcher.matches(6, Alteration_370_371_372.SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.B_SHARP : PairMatcher.matches(6, Alteration_370_371_372.DOUBLE_FLAT, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.B_DOUBLE_FLAT : PairMatcher.matches(6, Alteration_370_371_372.DOUBLE_SHARP, new Pair(Integer.valueOf(step), alteration)) ? Name_370_371_372.B_DOUBLE_SHARP : (Name_370_371_372) null;
        // Null means the (step, alteration) combination is not in the chain, such as a negative
        // step or any alteration value besides those five; it becomes an IllegalArgumentException
        // instead of a nameless note.
        if (name == null) {
            throw new IllegalArgumentException(Checks.format("Invalid note ", step));
        }
        // middleCY - step is a multiple of 7, so the division is exact and a low note falls into
        // the lower octave: middleCY -3 with step 4 gives (-3 - 4) / 7 = -1, and 12 with step 5
        // gives 1. flag is passed through unchanged, and every note gets REGULAR and the fixed
        // values 90 and false.
        return new Note_370_371_372(name, (middleCY - step) / 7, flag, 90, NoteHeadKind_237_238.REGULAR, false);
    }

    /**
     * Spells a pitch class counted in semitones from 0 = C to 11 = B, using sharps for NATURAL and
     * SHARP and flats for FLAT. Classes 0, 2, 4, 5, 7, 9 and 11 get the same natural names either
     * way. Pitch class 10 gives A_SHARP with SHARP and B_FLAT with FLAT. The value is not reduced
     * modulo 12, so 12 or -1 throws, as do the double alterations.
     */
    public static final Name_370_371_372 nameForPitchClass(int pitchClass, Alteration_370_371_372 alteration) {
        // alteration only chooses the spelling family; it is never added to the pitch class.
        NullChecks.checkParameter(alteration, "alteration");
        switch (alteration) {
            case NATURAL:
            // NATURAL falls through to SHARP, so a natural request still spells classes 1, 3, 6, 8
            // and 10 as sharps.
            case SHARP:
                switch (pitchClass) {
                    case 0:
                        return Name_370_371_372.C_NATURAL;
                    case 1:
                        return Name_370_371_372.C_SHARP;
                    case 2:
                        return Name_370_371_372.D_NATURAL;
                    case 3:
                        return Name_370_371_372.D_SHARP;
                    case 4:
                        return Name_370_371_372.E_NATURAL;
                    case 5:
                        return Name_370_371_372.F_NATURAL;
                    case 6:
                        return Name_370_371_372.F_SHARP;
                    case 7:
                        return Name_370_371_372.G_NATURAL;
                    case 8:
                        return Name_370_371_372.G_SHARP;
                    case 9:
                        return Name_370_371_372.A_NATURAL;
                    case 10:
                        return Name_370_371_372.A_SHARP;
                    case 11:
                        return Name_370_371_372.B_NATURAL;
                    default:
                        throw new IllegalArgumentException("Error");
                }
            // FLAT spells those five classes as D_FLAT, E_FLAT, G_FLAT, A_FLAT and B_FLAT instead.
            case FLAT:
                switch (pitchClass) {
                    case 0:
                        return Name_370_371_372.C_NATURAL;
                    case 1:
                        return Name_370_371_372.D_FLAT;
                    case 2:
                        return Name_370_371_372.D_NATURAL;
                    case 3:
                        return Name_370_371_372.E_FLAT;
                    case 4:
                        return Name_370_371_372.E_NATURAL;
                    case 5:
                        return Name_370_371_372.F_NATURAL;
                    case 6:
                        return Name_370_371_372.G_FLAT;
                    case 7:
                        return Name_370_371_372.G_NATURAL;
                    case 8:
                        return Name_370_371_372.A_FLAT;
                    case 9:
                        return Name_370_371_372.A_NATURAL;
                    case 10:
                        return Name_370_371_372.B_FLAT;
                    case 11:
                        return Name_370_371_372.B_NATURAL;
                    default:
                        throw new IllegalArgumentException("Error");
                }
            // Double alterations have no spelling here and are rejected with the same generic
            // message as an out-of-range class.
            case DOUBLE_FLAT:
            case DOUBLE_SHARP:
                throw new IllegalArgumentException("Error");
            // Any other alteration value throws NoWhenBranchMatchedException rather than
            // IllegalArgumentException, so a caller catching only the latter would not catch it.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Spells a pitch class by the key signature's alteration count. Zero or positive counts use
     * sharp names for every class between naturals, and negative counts use flat names, except for
     * two cases tied to the smallest flat counts.
     */
    public static final Name_370_371_372 nameForPitchClassInKey(int pitchClass, KeySignature_17 keySignature) {
        NullChecks.checkParameter(keySignature, "keySignature");
        // A count of 0 takes this sharp branch, so in a key without accidentals class 1 is
        // C_SHARP, not D_FLAT.
        if (keySignature.getAlternationCount() >= 0) {
            switch (pitchClass) {
                case 0:
                    return Name_370_371_372.C_NATURAL;
                case 1:
                    return Name_370_371_372.C_SHARP;
                case 2:
                    return Name_370_371_372.D_NATURAL;
                case 3:
                    return Name_370_371_372.D_SHARP;
                case 4:
                    return Name_370_371_372.E_NATURAL;
                case 5:
                    return Name_370_371_372.F_NATURAL;
                case 6:
                    return Name_370_371_372.F_SHARP;
                case 7:
                    return Name_370_371_372.G_NATURAL;
                case 8:
                    return Name_370_371_372.G_SHARP;
                case 9:
                    return Name_370_371_372.A_NATURAL;
                case 10:
                    return Name_370_371_372.A_SHARP;
                case 11:
                    return Name_370_371_372.B_NATURAL;
                default:
                    throw new IllegalArgumentException("Error");
            }
        }
        // Negative counts: classes 3, 8 and 10 are E_FLAT, A_FLAT and B_FLAT however many flats
        // there are.
        switch (pitchClass) {
            case 0:
                return Name_370_371_372.C_NATURAL;
            case 1:
                // With one flat, class 1 stays C_SHARP, and from two flats down it becomes D_FLAT:
                // count -1 gives C_SHARP, count -3 gives D_FLAT.
                return keySignature.getAlternationCount() == -1 ? Name_370_371_372.C_SHARP : Name_370_371_372.D_FLAT;
            case 2:
                return Name_370_371_372.D_NATURAL;
            case 3:
                return Name_370_371_372.E_FLAT;
            case 4:
                return Name_370_371_372.E_NATURAL;
            case 5:
                return Name_370_371_372.F_NATURAL;
            case 6:
                // Class 6 is F_SHARP only at exactly two flats; count -1 and counts of -3 and
                // below give G_FLAT.
                return keySignature.getAlternationCount() == -2 ? Name_370_371_372.F_SHARP : Name_370_371_372.G_FLAT;
            case 7:
                return Name_370_371_372.G_NATURAL;
            case 8:
                return Name_370_371_372.A_FLAT;
            case 9:
                return Name_370_371_372.A_NATURAL;
            case 10:
                return Name_370_371_372.B_FLAT;
            case 11:
                return Name_370_371_372.B_NATURAL;
            default:
                // As in nameForPitchClass, values outside 0..11 are not wrapped and throw.
                throw new IllegalArgumentException("Error");
        }
    }

    /**
     * True when both notes have the same spelled name and the same octave count. The match is by
     * notation, so E_SHARP and F_NATURAL in the same octave count as different.
     */
    public static final boolean isSamePitch(Note_370_371_372 thisNote, Note_370_371_372 note) {
        NullChecks.checkParameter(thisNote, "<this>");
        NullChecks.checkParameter(note, "note");
        // Names are compared with ==, by identity, and the octave test runs only when the names
        // agree.
        return thisNote.getName() == note.getName() && thisNote.getOctavesFromMiddleC() == note.getOctavesFromMiddleC();
    }

    /**
     * Maps a note to one integer: seven per octave plus the name's steps from C. An octave count
     * of -1 with 4 steps from C gives -7 + 4 = -3. That matches the middleCY from which createNote
     * derived octave -1 and step 4.
     */
    public static final int diatonicPosition(Note_370_371_372 note) {
        NullChecks.checkParameter(note, "<this>");
        // Only the octave count and getStepsFromC enter the sum. While getStepsFromC stays within
        // 0..6, no step carries into another octave's range, so ordering by this value orders by
        // octave first and then by step.
        return note.getOctavesFromMiddleC() * 7 + note.getName().getStepsFromC();
    }

    /** The note's diatonic index from middle C, for ordering notes by height. */
    public static final int toIndex(Note_370_371_372 note) {
        // Has no check of its own; the check on note runs inside diatonicPosition, and both return
        // the same value for every note.
        return diatonicPosition(note);
    }
}

/*
 * Replaces the accidental of a note name while keeping its letter. The outer switch picks the
 * target alteration from the tool, and each inner switch maps all five spellings of a letter to
 * that letter with the chosen alteration, so the previous accidental never affects the result.
 * Applying the same tool twice gives the same name as applying it once.
 */
package app.score;

import app.score.viewmodel.Accidental;

import com.prisadex.talvavik.model.Name_370_371_372;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class NoteAlterations {
    /**
     * Takes the current name and a tool and returns an enum constant; nothing is modified. The
     * input itself comes back when the tool is not one of the five handled below.
     */
    @NotNull
    public static Name_370_371_372 applyAlteration(
            @NotNull final Name_370_371_372 $this$applyAlteration,
            @NotNull final Accidental alterationTool) {
        // newName starts as the input so that the outer default can return it untouched.
        Name_370_371_372 newName = $this$applyAlteration;
        // Only the letter matters inside each case, which is why every inner switch groups the
        // names by letter in blocks of five.
        switch(alterationTool) {
            // NATURAL strips any alteration: F_SHARP and F_DOUBLE_FLAT both become F_NATURAL, and
            // a name that is already natural maps to itself.
            case NATURAL:
                // Each group lists natural, sharp, flat, double sharp and double flat, so 7
                // letters times 5 spellings gives the 35 constants handled.
                switch(newName) {
                    case C_NATURAL:
                    case C_SHARP:
                    case C_FLAT:
                    case C_DOUBLE_SHARP:
                    case C_DOUBLE_FLAT:
                        newName = Name_370_371_372.C_NATURAL;
                        break;
                    case D_NATURAL:
                    case D_SHARP:
                    case D_FLAT:
                    case D_DOUBLE_SHARP:
                    case D_DOUBLE_FLAT:
                        newName = Name_370_371_372.D_NATURAL;
                        break;
                    case E_NATURAL:
                    case E_SHARP:
                    case E_FLAT:
                    case E_DOUBLE_SHARP:
                    case E_DOUBLE_FLAT:
                        newName = Name_370_371_372.E_NATURAL;
                        break;
                    case F_NATURAL:
                    case F_SHARP:
                    case F_FLAT:
                    case F_DOUBLE_SHARP:
                    case F_DOUBLE_FLAT:
                        newName = Name_370_371_372.F_NATURAL;
                        break;
                    case G_NATURAL:
                    case G_SHARP:
                    case G_FLAT:
                    case G_DOUBLE_SHARP:
                    case G_DOUBLE_FLAT:
                        newName = Name_370_371_372.G_NATURAL;
                        break;
                    case A_NATURAL:
                    case A_SHARP:
                    case A_FLAT:
                    case A_DOUBLE_SHARP:
                    case A_DOUBLE_FLAT:
                        newName = Name_370_371_372.A_NATURAL;
                        break;
                    case B_NATURAL:
                    case B_SHARP:
                    case B_FLAT:
                    case B_DOUBLE_SHARP:
                    case B_DOUBLE_FLAT:
                        newName = Name_370_371_372.B_NATURAL;
                        break;
                    default:
                        // Reached only by a name constant outside those 35. A spelling added to
                        // the enum must be added to all five inner switches, or any call with it
                        // throws here.
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // SHARP sets a single sharp whatever the prior state: B_FLAT becomes B_SHARP, not
            // B_NATURAL, so this is not a semitone step up.
            case SHARP:
                switch(newName) {
                    case C_NATURAL:
                    case C_SHARP:
                    case C_FLAT:
                    case C_DOUBLE_SHARP:
                    case C_DOUBLE_FLAT:
                        newName = Name_370_371_372.C_SHARP;
                        break;
                    case D_NATURAL:
                    case D_SHARP:
                    case D_FLAT:
                    case D_DOUBLE_SHARP:
                    case D_DOUBLE_FLAT:
                        newName = Name_370_371_372.D_SHARP;
                        break;
                    case E_NATURAL:
                    case E_SHARP:
                    case E_FLAT:
                    case E_DOUBLE_SHARP:
                    case E_DOUBLE_FLAT:
                        newName = Name_370_371_372.E_SHARP;
                        break;
                    case F_NATURAL:
                    case F_SHARP:
                    case F_FLAT:
                    case F_DOUBLE_SHARP:
                    case F_DOUBLE_FLAT:
                        newName = Name_370_371_372.F_SHARP;
                        break;
                    case G_NATURAL:
                    case G_SHARP:
                    case G_FLAT:
                    case G_DOUBLE_SHARP:
                    case G_DOUBLE_FLAT:
                        newName = Name_370_371_372.G_SHARP;
                        break;
                    case A_NATURAL:
                    case A_SHARP:
                    case A_FLAT:
                    case A_DOUBLE_SHARP:
                    case A_DOUBLE_FLAT:
                        newName = Name_370_371_372.A_SHARP;
                        break;
                    case B_NATURAL:
                    case B_SHARP:
                    case B_FLAT:
                    case B_DOUBLE_SHARP:
                    case B_DOUBLE_FLAT:
                        // The letter is kept even where another letter would name the same key;
                        // B_SHARP stays on B rather than becoming a C.
                        newName = Name_370_371_372.B_SHARP;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Each outer case must break after its inner switch; without it, control would
                // fall into the next tool's switch and overwrite newName.
                break;
            // FLAT likewise replaces rather than lowers: C_DOUBLE_SHARP becomes C_FLAT, and
            // E_NATURAL becomes E_FLAT.
            case FLAT:
                switch(newName) {
                    case C_NATURAL:
                    case C_SHARP:
                    case C_FLAT:
                    case C_DOUBLE_SHARP:
                    case C_DOUBLE_FLAT:
                        newName = Name_370_371_372.C_FLAT;
                        break;
                    case D_NATURAL:
                    case D_SHARP:
                    case D_FLAT:
                    case D_DOUBLE_SHARP:
                    case D_DOUBLE_FLAT:
                        newName = Name_370_371_372.D_FLAT;
                        break;
                    case E_NATURAL:
                    case E_SHARP:
                    case E_FLAT:
                    case E_DOUBLE_SHARP:
                    case E_DOUBLE_FLAT:
                        newName = Name_370_371_372.E_FLAT;
                        break;
                    case F_NATURAL:
                    case F_SHARP:
                    case F_FLAT:
                    case F_DOUBLE_SHARP:
                    case F_DOUBLE_FLAT:
                        newName = Name_370_371_372.F_FLAT;
                        break;
                    case G_NATURAL:
                    case G_SHARP:
                    case G_FLAT:
                    case G_DOUBLE_SHARP:
                    case G_DOUBLE_FLAT:
                        newName = Name_370_371_372.G_FLAT;
                        break;
                    case A_NATURAL:
                    case A_SHARP:
                    case A_FLAT:
                    case A_DOUBLE_SHARP:
                    case A_DOUBLE_FLAT:
                        newName = Name_370_371_372.A_FLAT;
                        break;
                    case B_NATURAL:
                    case B_SHARP:
                    case B_FLAT:
                    case B_DOUBLE_SHARP:
                    case B_DOUBLE_FLAT:
                        newName = Name_370_371_372.B_FLAT;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // DOUBLE_SHARP also ignores the starting spelling, so even a flat name jumps straight
            // to it; for example G_FLAT becomes G_DOUBLE_SHARP.
            case DOUBLE_SHARP:
                switch (newName) {
                    case C_NATURAL:
                    case C_SHARP:
                    case C_FLAT:
                    case C_DOUBLE_SHARP:
                    case C_DOUBLE_FLAT:
                        newName = Name_370_371_372.C_DOUBLE_SHARP;
                        break;
                    case D_NATURAL:
                    case D_SHARP:
                    case D_FLAT:
                    case D_DOUBLE_SHARP:
                    case D_DOUBLE_FLAT:
                        newName = Name_370_371_372.D_DOUBLE_SHARP;
                        break;
                    case E_NATURAL:
                    case E_SHARP:
                    case E_FLAT:
                    case E_DOUBLE_SHARP:
                    case E_DOUBLE_FLAT:
                        newName = Name_370_371_372.E_DOUBLE_SHARP;
                        break;
                    case F_NATURAL:
                    case F_SHARP:
                    case F_FLAT:
                    case F_DOUBLE_SHARP:
                    case F_DOUBLE_FLAT:
                        newName = Name_370_371_372.F_DOUBLE_SHARP;
                        break;
                    case G_NATURAL:
                    case G_SHARP:
                    case G_FLAT:
                    case G_DOUBLE_SHARP:
                    case G_DOUBLE_FLAT:
                        newName = Name_370_371_372.G_DOUBLE_SHARP;
                        break;
                    case A_NATURAL:
                    case A_SHARP:
                    case A_FLAT:
                    case A_DOUBLE_SHARP:
                    case A_DOUBLE_FLAT:
                        newName = Name_370_371_372.A_DOUBLE_SHARP;
                        break;
                    case B_NATURAL:
                    case B_SHARP:
                    case B_FLAT:
                    case B_DOUBLE_SHARP:
                    case B_DOUBLE_FLAT:
                        newName = Name_370_371_372.B_DOUBLE_SHARP;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // DOUBLE_FLAT is the last handled tool; a name that already has this spelling maps to
            // the same constant, e.g. A_DOUBLE_FLAT stays A_DOUBLE_FLAT.
            case DOUBLE_FLAT:
                switch(newName) {
                    case C_NATURAL:
                    case C_SHARP:
                    case C_FLAT:
                    case C_DOUBLE_SHARP:
                    case C_DOUBLE_FLAT:
                        newName = Name_370_371_372.C_DOUBLE_FLAT;
                        break;
                    case D_NATURAL:
                    case D_SHARP:
                    case D_FLAT:
                    case D_DOUBLE_SHARP:
                    case D_DOUBLE_FLAT:
                        newName = Name_370_371_372.D_DOUBLE_FLAT;
                        break;
                    case E_NATURAL:
                    case E_SHARP:
                    case E_FLAT:
                    case E_DOUBLE_SHARP:
                    case E_DOUBLE_FLAT:
                        newName = Name_370_371_372.E_DOUBLE_FLAT;
                        break;
                    case F_NATURAL:
                    case F_SHARP:
                    case F_FLAT:
                    case F_DOUBLE_SHARP:
                    case F_DOUBLE_FLAT:
                        newName = Name_370_371_372.F_DOUBLE_FLAT;
                        break;
                    case G_NATURAL:
                    case G_SHARP:
                    case G_FLAT:
                    case G_DOUBLE_SHARP:
                    case G_DOUBLE_FLAT:
                        newName = Name_370_371_372.G_DOUBLE_FLAT;
                        break;
                    case A_NATURAL:
                    case A_SHARP:
                    case A_FLAT:
                    case A_DOUBLE_SHARP:
                    case A_DOUBLE_FLAT:
                        newName = Name_370_371_372.A_DOUBLE_FLAT;
                        break;
                    case B_NATURAL:
                    case B_SHARP:
                    case B_FLAT:
                    case B_DOUBLE_SHARP:
                    case B_DOUBLE_FLAT:
                        newName = Name_370_371_372.B_DOUBLE_FLAT;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // Unlike the inner defaults, this one does not throw, so an Accidental value beyond
            // the five above is accepted.
            default:
                // Any other tool leaves the name unchanged
                break;
        }
        // The result always carries the input's letter, whichever branch ran.
        return newName;
    }
}

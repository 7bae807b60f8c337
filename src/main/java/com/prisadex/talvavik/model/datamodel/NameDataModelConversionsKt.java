/*
 * Maps note names between model enums and data-model enums by switching on the constant and
 * returning the same-named constant of the target type. The 370_371_372 form covers naturals,
 * sharps, flats, double sharps and double flats for the seven letters C through B, which is 35
 * constants. The 17 form covers only naturals, sharps and flats, which is 21 constants. The
 * 370_371_372 form is mapped both ways, and the 17 form only from data model to model. Each method
 * checks its receiver first and throws NoWhenBranchMatchedException from the default branch for
 * any constant without a case.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.NameDataModel_17;
import com.prisadex.talvavik.model.NameDataModel_370_371_372;
import com.prisadex.talvavik.model.Name_17;
import com.prisadex.talvavik.model.Name_370_371_372;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class NameDataModelConversionsKt {
    /**
     * Data model to model for the five-accidental form. Each case returns the identically named
     * Name_370_371_372 constant, so the match is by name, not by ordinal. For example, a
     * data-model E_DOUBLE_FLAT comes back as Name_370_371_372.E_DOUBLE_FLAT. Adding a constant to
     * either enum needs a new case here, or the default throws.
     */
    public static final Name_370_371_372 toModel(NameDataModel_370_371_372 toModel) {
        // Checked first because switching on a null enum reference would throw
        // NullPointerException before any case is tested.
        NullChecks.checkNotNull(toModel, "<this>");
        switch (toModel) {
            case C_NATURAL:
                return Name_370_371_372.C_NATURAL;
            case C_SHARP:
                return Name_370_371_372.C_SHARP;
            case C_FLAT:
                return Name_370_371_372.C_FLAT;
            // Double sharps and double flats exist only in this form; the 17 overload below has no
            // such cases.
            case C_DOUBLE_SHARP:
                return Name_370_371_372.C_DOUBLE_SHARP;
            case C_DOUBLE_FLAT:
                return Name_370_371_372.C_DOUBLE_FLAT;
            case D_NATURAL:
                return Name_370_371_372.D_NATURAL;
            case D_SHARP:
                return Name_370_371_372.D_SHARP;
            case D_FLAT:
                return Name_370_371_372.D_FLAT;
            case D_DOUBLE_SHARP:
                return Name_370_371_372.D_DOUBLE_SHARP;
            case D_DOUBLE_FLAT:
                return Name_370_371_372.D_DOUBLE_FLAT;
            case E_NATURAL:
                return Name_370_371_372.E_NATURAL;
            case E_SHARP:
                return Name_370_371_372.E_SHARP;
            case E_FLAT:
                return Name_370_371_372.E_FLAT;
            case E_DOUBLE_SHARP:
                return Name_370_371_372.E_DOUBLE_SHARP;
            case E_DOUBLE_FLAT:
                return Name_370_371_372.E_DOUBLE_FLAT;
            case F_NATURAL:
                return Name_370_371_372.F_NATURAL;
            case F_SHARP:
                return Name_370_371_372.F_SHARP;
            case F_FLAT:
                return Name_370_371_372.F_FLAT;
            case F_DOUBLE_SHARP:
                return Name_370_371_372.F_DOUBLE_SHARP;
            case F_DOUBLE_FLAT:
                return Name_370_371_372.F_DOUBLE_FLAT;
            case G_NATURAL:
                return Name_370_371_372.G_NATURAL;
            case G_SHARP:
                return Name_370_371_372.G_SHARP;
            case G_FLAT:
                return Name_370_371_372.G_FLAT;
            case G_DOUBLE_SHARP:
                return Name_370_371_372.G_DOUBLE_SHARP;
            case G_DOUBLE_FLAT:
                return Name_370_371_372.G_DOUBLE_FLAT;
            case A_NATURAL:
                return Name_370_371_372.A_NATURAL;
            case A_SHARP:
                return Name_370_371_372.A_SHARP;
            case A_FLAT:
                return Name_370_371_372.A_FLAT;
            case A_DOUBLE_SHARP:
                return Name_370_371_372.A_DOUBLE_SHARP;
            case A_DOUBLE_FLAT:
                return Name_370_371_372.A_DOUBLE_FLAT;
            case B_NATURAL:
                return Name_370_371_372.B_NATURAL;
            case B_SHARP:
                return Name_370_371_372.B_SHARP;
            case B_FLAT:
                return Name_370_371_372.B_FLAT;
            case B_DOUBLE_SHARP:
                return Name_370_371_372.B_DOUBLE_SHARP;
            case B_DOUBLE_FLAT:
                return Name_370_371_372.B_DOUBLE_FLAT;
            // Reached only by a constant with no case above. Throwing NoWhenBranchMatchedException
            // keeps an unmapped name from silently becoming null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Data model to model for the three-accidental form, with 21 cases. Because the switch matches
     * by constant, the two Name_17 enums can order their constants differently without breaking
     * this mapping.
     */
    public static final Name_17 toModel(NameDataModel_17 toModel) {
        NullChecks.checkNotNull(toModel, "<this>");
        switch (toModel) {
            case C_NATURAL:
                return Name_17.C_NATURAL;
            case C_SHARP:
                return Name_17.C_SHARP;
            case C_FLAT:
                return Name_17.C_FLAT;
            case D_NATURAL:
                return Name_17.D_NATURAL;
            case D_SHARP:
                return Name_17.D_SHARP;
            case D_FLAT:
                return Name_17.D_FLAT;
            case E_NATURAL:
                return Name_17.E_NATURAL;
            // E_SHARP is kept as its own constant rather than folded into F_NATURAL. The same
            // holds for B_SHARP, F_FLAT and C_FLAT.
            case E_SHARP:
                return Name_17.E_SHARP;
            case E_FLAT:
                return Name_17.E_FLAT;
            case F_NATURAL:
                return Name_17.F_NATURAL;
            case F_SHARP:
                return Name_17.F_SHARP;
            case F_FLAT:
                return Name_17.F_FLAT;
            case G_NATURAL:
                return Name_17.G_NATURAL;
            case G_SHARP:
                return Name_17.G_SHARP;
            case G_FLAT:
                return Name_17.G_FLAT;
            case A_NATURAL:
                return Name_17.A_NATURAL;
            case A_SHARP:
                return Name_17.A_SHARP;
            case A_FLAT:
                return Name_17.A_FLAT;
            case B_NATURAL:
                return Name_17.B_NATURAL;
            case B_SHARP:
                return Name_17.B_SHARP;
            case B_FLAT:
                return Name_17.B_FLAT;
            // Same fallback as the other switches: any NameDataModel_17 constant outside the 21
            // handled names throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Model to data model for the five-accidental form, the inverse of the first toModel. Each
     * Name_370_371_372 constant returns its same-named NameDataModel_370_371_372 constant, so
     * converting a name out and back yields the starting constant. For example, C_DOUBLE_SHARP
     * becomes NameDataModel_370_371_372.C_DOUBLE_SHARP and then Name_370_371_372.C_DOUBLE_SHARP
     * again.
     */
    public static final NameDataModel_370_371_372 toDataModel(Name_370_371_372 toDataModel) {
        NullChecks.checkNotNull(toDataModel, "<this>");
        switch (toDataModel) {
            case C_NATURAL:
                return NameDataModel_370_371_372.C_NATURAL;
            case C_SHARP:
                return NameDataModel_370_371_372.C_SHARP;
            case C_FLAT:
                return NameDataModel_370_371_372.C_FLAT;
            // Enharmonic spellings stay distinct: C_DOUBLE_SHARP and D_NATURAL map to different
            // constants, since no case merges two names.
            case C_DOUBLE_SHARP:
                return NameDataModel_370_371_372.C_DOUBLE_SHARP;
            case C_DOUBLE_FLAT:
                return NameDataModel_370_371_372.C_DOUBLE_FLAT;
            case D_NATURAL:
                return NameDataModel_370_371_372.D_NATURAL;
            case D_SHARP:
                return NameDataModel_370_371_372.D_SHARP;
            case D_FLAT:
                return NameDataModel_370_371_372.D_FLAT;
            case D_DOUBLE_SHARP:
                return NameDataModel_370_371_372.D_DOUBLE_SHARP;
            case D_DOUBLE_FLAT:
                return NameDataModel_370_371_372.D_DOUBLE_FLAT;
            case E_NATURAL:
                return NameDataModel_370_371_372.E_NATURAL;
            case E_SHARP:
                return NameDataModel_370_371_372.E_SHARP;
            case E_FLAT:
                return NameDataModel_370_371_372.E_FLAT;
            case E_DOUBLE_SHARP:
                return NameDataModel_370_371_372.E_DOUBLE_SHARP;
            case E_DOUBLE_FLAT:
                return NameDataModel_370_371_372.E_DOUBLE_FLAT;
            case F_NATURAL:
                return NameDataModel_370_371_372.F_NATURAL;
            case F_SHARP:
                return NameDataModel_370_371_372.F_SHARP;
            case F_FLAT:
                return NameDataModel_370_371_372.F_FLAT;
            case F_DOUBLE_SHARP:
                return NameDataModel_370_371_372.F_DOUBLE_SHARP;
            case F_DOUBLE_FLAT:
                return NameDataModel_370_371_372.F_DOUBLE_FLAT;
            case G_NATURAL:
                return NameDataModel_370_371_372.G_NATURAL;
            case G_SHARP:
                return NameDataModel_370_371_372.G_SHARP;
            case G_FLAT:
                return NameDataModel_370_371_372.G_FLAT;
            case G_DOUBLE_SHARP:
                return NameDataModel_370_371_372.G_DOUBLE_SHARP;
            case G_DOUBLE_FLAT:
                return NameDataModel_370_371_372.G_DOUBLE_FLAT;
            case A_NATURAL:
                return NameDataModel_370_371_372.A_NATURAL;
            case A_SHARP:
                return NameDataModel_370_371_372.A_SHARP;
            case A_FLAT:
                return NameDataModel_370_371_372.A_FLAT;
            case A_DOUBLE_SHARP:
                return NameDataModel_370_371_372.A_DOUBLE_SHARP;
            case A_DOUBLE_FLAT:
                return NameDataModel_370_371_372.A_DOUBLE_FLAT;
            case B_NATURAL:
                return NameDataModel_370_371_372.B_NATURAL;
            case B_SHARP:
                return NameDataModel_370_371_372.B_SHARP;
            case B_FLAT:
                return NameDataModel_370_371_372.B_FLAT;
            case B_DOUBLE_SHARP:
                return NameDataModel_370_371_372.B_DOUBLE_SHARP;
            case B_DOUBLE_FLAT:
                return NameDataModel_370_371_372.B_DOUBLE_FLAT;
            // Throws for any Name_370_371_372 constant without a case, the same rule as the
            // reverse mapping. Both directions must gain a case together when the enums change.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

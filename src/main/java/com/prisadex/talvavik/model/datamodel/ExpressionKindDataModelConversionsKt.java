/*
 * Maps dynamic markings between ExpressionKind_35 and ExpressionKindDataModel_35 in both
 * directions, pairing constants of the same name. The set runs from PIANISSISSIMO up to
 * FORTISSISSIMO and also holds FORTE_PIANO, FZ, SF and SFZ. Both switches list the same 12
 * constants, so converting a value and then converting it back yields the constant it started
 * from. For example, MEZZO_FORTE goes to MEZZO_FORTE and back. ExpressionDataModelConversionsKt
 * calls these methods for its kind field.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ExpressionKindDataModel_35;
import com.prisadex.talvavik.model.ExpressionKind_35;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

public final class ExpressionKindDataModelConversionsKt {
    /**
     * Each case returns a fixed constant, so the mapping does not depend on ordinal order and
     * reordering either enum leaves these switches unaffected. Renaming a constant, though, needs
     * the matching case updated on both sides.
     */
    public static final ExpressionKindDataModel_35 toDataModel(ExpressionKind_35 expressionKind) {
        NullChecks.checkParameterNotNull(expressionKind, "<this>");
        switch (expressionKind) {
            case PIANISSISSIMO:
                return ExpressionKindDataModel_35.PIANISSISSIMO;
            case PIANISSIMO:
                return ExpressionKindDataModel_35.PIANISSIMO;
            case PIANO:
                return ExpressionKindDataModel_35.PIANO;
            case MEZZO_PIANO:
                return ExpressionKindDataModel_35.MEZZO_PIANO;
            case MEZZO_FORTE:
                return ExpressionKindDataModel_35.MEZZO_FORTE;
            case FORTE:
                return ExpressionKindDataModel_35.FORTE;
            case FORTISSIMO:
                return ExpressionKindDataModel_35.FORTISSIMO;
            case FORTISSISSIMO:
                return ExpressionKindDataModel_35.FORTISSISSIMO;
            case FORTE_PIANO:
                return ExpressionKindDataModel_35.FORTE_PIANO;
            case FZ:
                return ExpressionKindDataModel_35.FZ;
            case SF:
                return ExpressionKindDataModel_35.SF;
            case SFZ:
                return ExpressionKindDataModel_35.SFZ;
            default:
                // A kind with no case above lands here and throws NoWhenBranchMatchedException
                // rather than returning a default marking.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ExpressionKind_35 toModel(ExpressionKindDataModel_35 expressionKindDataModel) {
        NullChecks.checkParameterNotNull(expressionKindDataModel, "<this>");
        switch (expressionKindDataModel) {
            case PIANISSISSIMO:
                return ExpressionKind_35.PIANISSISSIMO;
            case PIANISSIMO:
                return ExpressionKind_35.PIANISSIMO;
            case PIANO:
                return ExpressionKind_35.PIANO;
            case MEZZO_PIANO:
                return ExpressionKind_35.MEZZO_PIANO;
            case MEZZO_FORTE:
                return ExpressionKind_35.MEZZO_FORTE;
            case FORTE:
                return ExpressionKind_35.FORTE;
            case FORTISSIMO:
                return ExpressionKind_35.FORTISSIMO;
            case FORTISSISSIMO:
                return ExpressionKind_35.FORTISSISSIMO;
            case FORTE_PIANO:
                return ExpressionKind_35.FORTE_PIANO;
            case FZ:
                return ExpressionKind_35.FZ;
            case SF:
                return ExpressionKind_35.SF;
            case SFZ:
                return ExpressionKind_35.SFZ;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ExpressionKindDataModel;
import com.prisadex.talvavik.model.ExpressionKind;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

/**
 * Maps dynamic markings one to one by identical name in both directions. Case order does not
 * matter, since each case returns directly.
 */
public final class ExpressionKindDataModelConversionsKt {
    public static final ExpressionKindDataModel toDataModel(ExpressionKind expressionKind) {
        NullChecks.checkParameterNotNull(expressionKind, "<this>");
        // Covers twelve markings: eight graded levels from PIANISSISSIMO to FORTISSISSIMO, plus
        // FORTE_PIANO, FZ, SF and SFZ.
        switch (expressionKind) {
            case PIANISSISSIMO:
                return ExpressionKindDataModel.PIANISSISSIMO;
            case PIANISSIMO:
                return ExpressionKindDataModel.PIANISSIMO;
            case PIANO:
                return ExpressionKindDataModel.PIANO;
            case MEZZO_PIANO:
                return ExpressionKindDataModel.MEZZO_PIANO;
            case MEZZO_FORTE:
                return ExpressionKindDataModel.MEZZO_FORTE;
            case FORTE:
                return ExpressionKindDataModel.FORTE;
            case FORTISSIMO:
                return ExpressionKindDataModel.FORTISSIMO;
            case FORTISSISSIMO:
                return ExpressionKindDataModel.FORTISSISSIMO;
            case FORTE_PIANO:
                return ExpressionKindDataModel.FORTE_PIANO;
            case FZ:
                return ExpressionKindDataModel.FZ;
            case SF:
                return ExpressionKindDataModel.SF;
            case SFZ:
                return ExpressionKindDataModel.SFZ;
            // A marking missing from this switch throws NoWhenBranchMatchedException. A new
            // marking needs a case here and one in toModel.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Mirror of toDataModel. Both switches must hold the same twelve pairs for a round trip to
     * return the starting value.
     */
    public static final ExpressionKind toModel(ExpressionKindDataModel expressionKindDataModel) {
        NullChecks.checkParameterNotNull(expressionKindDataModel, "<this>");
        switch (expressionKindDataModel) {
            case PIANISSISSIMO:
                return ExpressionKind.PIANISSISSIMO;
            case PIANISSIMO:
                return ExpressionKind.PIANISSIMO;
            case PIANO:
                return ExpressionKind.PIANO;
            case MEZZO_PIANO:
                return ExpressionKind.MEZZO_PIANO;
            case MEZZO_FORTE:
                return ExpressionKind.MEZZO_FORTE;
            case FORTE:
                return ExpressionKind.FORTE;
            case FORTISSIMO:
                return ExpressionKind.FORTISSIMO;
            case FORTISSISSIMO:
                return ExpressionKind.FORTISSISSIMO;
            case FORTE_PIANO:
                return ExpressionKind.FORTE_PIANO;
            case FZ:
                return ExpressionKind.FZ;
            case SF:
                return ExpressionKind.SF;
            case SFZ:
                return ExpressionKind.SFZ;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Maps articulation-kind enums between data-model and model types, one constant to the constant of
 * the same name. Each method checks its argument and then switches over the source enum, so the
 * result depends only on constant names and not on declaration order or ordinals. The 262_263_264
 * family has twelve cases in each direction, and the 39 family has ten cases from data model to
 * model only. A source constant with no case reaches the default branch and throws
 * NoWhenBranchMatchedException, so a constant added to either enum needs a new case here.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ArticulationKindDataModel_262_263_264;
import com.prisadex.talvavik.model.ArticulationKindDataModel_39;
import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.ArticulationKind_39;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class ArticulationKindDataModelConversionsKt {
    /**
     * For example, data-model ARTICULATION_3 returns model ARTICULATION_3, and the result is one
     * of the twelve listed constants or an exception.
     */
    public static final ArticulationKind_262_263_264 toModel(ArticulationKindDataModel_262_263_264 articulationKindDataModel_262_263_264) {
        NullChecks.checkNotNullParameter(articulationKindDataModel_262_263_264, "<this>");
        // The argument check runs before the switch, because a Java switch on a null enum value
        // would throw NullPointerException.
        switch (articulationKindDataModel_262_263_264) {
            case ARTICULATION_1:
                return ArticulationKind_262_263_264.ARTICULATION_1;
            case ARTICULATION_2:
                return ArticulationKind_262_263_264.ARTICULATION_2;
            case ARTICULATION_3:
                return ArticulationKind_262_263_264.ARTICULATION_3;
            case ARTICULATION_4:
                return ArticulationKind_262_263_264.ARTICULATION_4;
            case ARTICULATION_5:
                return ArticulationKind_262_263_264.ARTICULATION_5;
            case ARTICULATION_6:
                return ArticulationKind_262_263_264.ARTICULATION_6;
            case ARTICULATION_7:
                return ArticulationKind_262_263_264.ARTICULATION_7;
            case ARTICULATION_8:
                return ArticulationKind_262_263_264.ARTICULATION_8;
            case ARTICULATION_9:
                return ArticulationKind_262_263_264.ARTICULATION_9;
            case ARTICULATION_10:
                return ArticulationKind_262_263_264.ARTICULATION_10;
            case ARTICULATION_11:
                return ArticulationKind_262_263_264.ARTICULATION_11;
            case ARTICULATION_12:
                return ArticulationKind_262_263_264.ARTICULATION_12;
            // Reached only by a data-model constant with no case above, so an unmapped value fails
            // loudly instead of yielding null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same scheme over the 39 family with ten cases, ARTICULATION_1 to ARTICULATION_10, and any
     * other source constant reaches the default and throws.
     */
    public static final ArticulationKind_39 toModel(ArticulationKindDataModel_39 articulationKindDataModel_39) {
        NullChecks.checkNotNullParameter(articulationKindDataModel_39, "<this>");
        switch (articulationKindDataModel_39) {
            case ARTICULATION_1:
                return ArticulationKind_39.ARTICULATION_1;
            case ARTICULATION_2:
                return ArticulationKind_39.ARTICULATION_2;
            case ARTICULATION_3:
                return ArticulationKind_39.ARTICULATION_3;
            case ARTICULATION_4:
                return ArticulationKind_39.ARTICULATION_4;
            case ARTICULATION_5:
                return ArticulationKind_39.ARTICULATION_5;
            case ARTICULATION_6:
                return ArticulationKind_39.ARTICULATION_6;
            case ARTICULATION_7:
                return ArticulationKind_39.ARTICULATION_7;
            case ARTICULATION_8:
                return ArticulationKind_39.ARTICULATION_8;
            case ARTICULATION_9:
                return ArticulationKind_39.ARTICULATION_9;
            case ARTICULATION_10:
                return ArticulationKind_39.ARTICULATION_10;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same twelve name pairs toward the data model, so a constant taken through toModel
     * and then this method comes back as the constant it started from.
     */
    public static final ArticulationKindDataModel_262_263_264 toDataModel(ArticulationKind_262_263_264 articulationKind_262_263_264) {
        NullChecks.checkNotNullParameter(articulationKind_262_263_264, "<this>");
        switch (articulationKind_262_263_264) {
            case ARTICULATION_1:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_1;
            case ARTICULATION_2:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_2;
            case ARTICULATION_3:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_3;
            case ARTICULATION_4:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_4;
            case ARTICULATION_5:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_5;
            case ARTICULATION_6:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_6;
            case ARTICULATION_7:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_7;
            case ARTICULATION_8:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_8;
            case ARTICULATION_9:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_9;
            case ARTICULATION_10:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_10;
            case ARTICULATION_11:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_11;
            case ARTICULATION_12:
                return ArticulationKindDataModel_262_263_264.ARTICULATION_12;
            // An unmapped model constant throws here, so both directions need a new case together
            // whenever the 262_263_264 enums gain a constant.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

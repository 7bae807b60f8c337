/*
 * Maps the two dynamic-change kinds, CRESCENDO and DECRESCENDO, between the model and data-model
 * enums by name, in both directions. DynamicChangeDataModelConversionsKt calls it for the kind
 * field.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DynamicChangeKindDataModel_131;
import com.prisadex.talvavik.model.DynamicChangeKind_131;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

public final class DynamicChangeKindDataModelConversionsKt {
    public static final DynamicChangeKindDataModel_131 toDataModel(DynamicChangeKind_131 dynamicChangeKind) {
        NullChecks.checkParameterNotNull(dynamicChangeKind, "<this>");
        switch (dynamicChangeKind) {
            case CRESCENDO:
                return DynamicChangeKindDataModel_131.CRESCENDO;
            case DECRESCENDO:
                return DynamicChangeKindDataModel_131.DECRESCENDO;
            default:
                // Reached only by a kind with no case above. It throws
                // NoWhenBranchMatchedException instead of guessing, so a new kind must be added to
                // both switches.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of toDataModel, so CRESCENDO comes back as CRESCENDO and DECRESCENDO as DECRESCENDO.
     */
    public static final DynamicChangeKind_131 toModel(DynamicChangeKindDataModel_131 dynamicChangeKindDataModel) {
        NullChecks.checkParameterNotNull(dynamicChangeKindDataModel, "<this>");
        switch (dynamicChangeKindDataModel) {
            case CRESCENDO:
                return DynamicChangeKind_131.CRESCENDO;
            case DECRESCENDO:
                return DynamicChangeKind_131.DECRESCENDO;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DynamicChangeKindDataModel;
import com.prisadex.talvavik.model.DynamicChangeKind;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

/**
 * Maps CRESCENDO and DECRESCENDO to the constant of the same name on each side, so the conversion
 * round-trips.
 */
public final class DynamicChangeKindDataModelConversionsKt {
    public static final DynamicChangeKindDataModel toDataModel(DynamicChangeKind dynamicChangeKind) {
        NullChecks.checkParameterNotNull(dynamicChangeKind, "<this>");
        switch (dynamicChangeKind) {
            case CRESCENDO:
                return DynamicChangeKindDataModel.CRESCENDO;
            case DECRESCENDO:
                return DynamicChangeKindDataModel.DECRESCENDO;
            // Reached only by a kind without a case here. It then throws rather than returning
            // null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final DynamicChangeKind toModel(DynamicChangeKindDataModel dynamicChangeKindDataModel) {
        NullChecks.checkParameterNotNull(dynamicChangeKindDataModel, "<this>");
        switch (dynamicChangeKindDataModel) {
            case CRESCENDO:
                return DynamicChangeKind.CRESCENDO;
            case DECRESCENDO:
                return DynamicChangeKind.DECRESCENDO;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

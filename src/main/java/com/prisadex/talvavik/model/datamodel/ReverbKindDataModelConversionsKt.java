/*
 * Maps the four reverb kinds NONE, SMALL_ROOM, MEDIUM_ROOM and HALL one to one between the model
 * enum and the data model enum of the 289_290_291 shape, in both directions. It compares constants
 * rather than ordinals or names, and each direction tests them in the same order before returning
 * the same-named constant on the other side.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ReverbKindDataModel_289_290_291;
import com.prisadex.talvavik.model.ReverbKind_289_290_291;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

public final class ReverbKindDataModelConversionsKt {
    public static final ReverbKindDataModel_289_290_291 toDataModel(ReverbKind_289_290_291 reverbKind_289_290_291) {
        NullChecks.checkParameterNotNull(reverbKind_289_290_291, "<this>");
        ReverbKindDataModel_289_290_291 reverbKindDataModel_289_290_291;
        // Comparing with == is enough for enum constants, since each constant exists once.
        if (reverbKind_289_290_291 == ReverbKind_289_290_291.NONE) {
            reverbKindDataModel_289_290_291 = ReverbKindDataModel_289_290_291.NONE;
        } else if (reverbKind_289_290_291 == ReverbKind_289_290_291.SMALL_ROOM) {
            reverbKindDataModel_289_290_291 = ReverbKindDataModel_289_290_291.SMALL_ROOM;
        } else if (reverbKind_289_290_291 == ReverbKind_289_290_291.MEDIUM_ROOM) {
            reverbKindDataModel_289_290_291 = ReverbKindDataModel_289_290_291.MEDIUM_ROOM;
        } else {
            // HALL is tested last; a value that matched none of the four raises
            // NoWhenBranchMatchedException instead of being mapped to a default.
            if (reverbKind_289_290_291 != ReverbKind_289_290_291.HALL) {
                throw new NoWhenBranchMatchedException();
            }
            reverbKindDataModel_289_290_291 = ReverbKindDataModel_289_290_291.HALL;
        }
        return reverbKindDataModel_289_290_291;
    }

    public static final ReverbKind_289_290_291 toModel(ReverbKindDataModel_289_290_291 reverbKindDataModel_289_290_291) {
        NullChecks.checkParameterNotNull(reverbKindDataModel_289_290_291, "<this>");
        ReverbKind_289_290_291 reverbKind_289_290_291;
        if (reverbKindDataModel_289_290_291 == ReverbKindDataModel_289_290_291.NONE) {
            reverbKind_289_290_291 = ReverbKind_289_290_291.NONE;
        } else if (reverbKindDataModel_289_290_291 == ReverbKindDataModel_289_290_291.SMALL_ROOM) {
            reverbKind_289_290_291 = ReverbKind_289_290_291.SMALL_ROOM;
        } else if (reverbKindDataModel_289_290_291 == ReverbKindDataModel_289_290_291.MEDIUM_ROOM) {
            reverbKind_289_290_291 = ReverbKind_289_290_291.MEDIUM_ROOM;
        } else {
            // Mirror of the check in toDataModel: a data model constant outside the four listed
            // ones ends here with NoWhenBranchMatchedException.
            if (reverbKindDataModel_289_290_291 != ReverbKindDataModel_289_290_291.HALL) {
                throw new NoWhenBranchMatchedException();
            }
            reverbKind_289_290_291 = ReverbKind_289_290_291.HALL;
        }
        return reverbKind_289_290_291;
    }
}

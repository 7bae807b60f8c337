/*
 * Translates staff placement between the in-memory enum and the stored enum by constant name,
 * ABOVE to ABOVE and BELOW to BELOW. In each direction the switch's default branch throws
 * NoWhenBranchMatchedException. A constant with no case therefore fails at once instead of being
 * mapped to the other placement.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.StaffPlacementDataModel_451_452_453;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class StaffPlacementDataModelConversionsKt {
    public static final StaffPlacementDataModel_451_452_453 toDataModel(StaffPlacement_451_452_453 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        StaffPlacementDataModel_451_452_453 staffPlacementDataModel_451_452_453;
        // Matching on the constant rather than its ordinal keeps the mapping correct if either
        // enum's constants are reordered.
        switch ($this$toDataModel) {
            case ABOVE:
                staffPlacementDataModel_451_452_453 = StaffPlacementDataModel_451_452_453.ABOVE;
                break;
            case BELOW:
                staffPlacementDataModel_451_452_453 = StaffPlacementDataModel_451_452_453.BELOW;
                break;
            // ABOVE and BELOW are both handled, so only a constant without a case above reaches
            // this line, and the save then stops with this exception instead of writing a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return staffPlacementDataModel_451_452_453;
    }

    public static final StaffPlacement_451_452_453 toModel(StaffPlacementDataModel_451_452_453 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        StaffPlacement_451_452_453 staffPlacement_451_452_453;
        // This switch must mirror toDataModel exactly (each name to the same name), so that a saved
        // placement loads back unchanged.
        switch ($this$toModel) {
            case ABOVE:
                staffPlacement_451_452_453 = StaffPlacement_451_452_453.ABOVE;
                break;
            case BELOW:
                staffPlacement_451_452_453 = StaffPlacement_451_452_453.BELOW;
                break;
            // Reached only for a stored constant other than ABOVE or BELOW, so loading fails here
            // rather than falling back to either placement.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return staffPlacement_451_452_453;
    }
}

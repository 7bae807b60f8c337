/*
 * Converts a staff transposition between model and stored record. The transpose flag is encoded
 * with DataModelHelperKt.toInt and decoded with toBoolean, the name goes through
 * NameDataModelConversionsKt, and the octave number is copied unchanged.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.StaffTranspositionDataModel_412_413_414;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;

import checks.NullChecks;

public final class StaffTranspositionDataModelConversionsKt {
    public static final StaffTranspositionDataModel_412_413_414 toDataModel(StaffTransposition_412_413_414 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        return new StaffTranspositionDataModel_412_413_414(DataModelHelperKt.toInt($this$toDataModel.getTranspose()), NameDataModelConversionsKt.toDataModel($this$toDataModel.getName()), $this$toDataModel.getOctaveNumber());
    }

    public static final StaffTransposition_412_413_414 toModel(StaffTranspositionDataModel_412_413_414 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        // The first, second and third constructor arguments match the positions that toDataModel
        // fills with transpose, name and octave number, so keep both calls in the same order.
        return new StaffTransposition_412_413_414(DataModelHelperKt.toBoolean($this$toModel.getA()), NameDataModelConversionsKt.toModel($this$toModel.getB()), $this$toModel.getC());
    }
}

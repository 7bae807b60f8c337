/*
 * Maps staff state between stored records, which keep flags as ints, and in-memory staff objects,
 * which keep them as booleans. The instrument, and for the _412_413_414 shape the transposition,
 * are handed to their own converter classes, while getD and getG pass through unchanged. The three
 * toModel overloads read record shapes that differ only in trailing fields, and toDataModel writes
 * only the _412_413_414 shape.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.StaffDataModel_167;
import com.prisadex.talvavik.model.StaffDataModel_239_240;
import com.prisadex.talvavik.model.StaffDataModel_412_413_414;
import com.prisadex.talvavik.model.Staff_167;
import com.prisadex.talvavik.model.Staff_239_240;
import com.prisadex.talvavik.model.Staff_412_413_414;

import checks.NullChecks;

public final class StaffDataModelConversionsKt {
    /**
     * The second, third, fifth and sixth Staff constructor arguments are booleans decoded by
     * toBoolean. These are the same places where toDataModel passes isPercussion, show, mute and
     * solo through toInt. The fourth and seventh arguments are copied raw, as volume and pan are
     * on save.
     */
    public static final Staff_412_413_414 toModel(StaffDataModel_412_413_414 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Staff_412_413_414(InstrumentDataModelConversionsKt.toModel($this$toModel.getA()), DataModelHelperKt.toBoolean($this$toModel.getB()), DataModelHelperKt.toBoolean($this$toModel.getC()), $this$toModel.getD(), DataModelHelperKt.toBoolean($this$toModel.getE()), DataModelHelperKt.toBoolean($this$toModel.getF()), $this$toModel.getG(), StaffTranspositionDataModelConversionsKt.toModel($this$toModel.getH()));
    }

    /**
     * Same as the overload above without the transposition, so the constructor gets no eighth
     * argument.
     */
    public static final Staff_239_240 toModel(StaffDataModel_239_240 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Staff_239_240(InstrumentDataModelConversionsKt.toModel($this$toModel.getA()), DataModelHelperKt.toBoolean($this$toModel.getB()), DataModelHelperKt.toBoolean($this$toModel.getC()), $this$toModel.getD(), DataModelHelperKt.toBoolean($this$toModel.getE()), DataModelHelperKt.toBoolean($this$toModel.getF()), $this$toModel.getG());
    }

    /**
     * Stops after getF, so no seventh value is read or passed.
     */
    public static final Staff_167 toModel(StaffDataModel_167 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Staff_167(InstrumentDataModelConversionsKt.toModel($this$toModel.getA()), DataModelHelperKt.toBoolean($this$toModel.getB()), DataModelHelperKt.toBoolean($this$toModel.getC()), $this$toModel.getD(), DataModelHelperKt.toBoolean($this$toModel.getE()), DataModelHelperKt.toBoolean($this$toModel.getF()));
    }

    /**
     * Encodes the four booleans with DataModelHelperKt.toInt and copies volume and pan as they
     * are. The nested transposition is converted last, matching the eighth position that toModel
     * reads.
     */
    public static final StaffDataModel_412_413_414 toDataModel(Staff_412_413_414 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        return new StaffDataModel_412_413_414(InstrumentDataModelConversionsKt.toDataModel($this$toDataModel.getInstrument()), DataModelHelperKt.toInt($this$toDataModel.isPercussion()), DataModelHelperKt.toInt($this$toDataModel.getShow()), $this$toDataModel.getVolume(), DataModelHelperKt.toInt($this$toDataModel.getMute()), DataModelHelperKt.toInt($this$toDataModel.getSolo()), $this$toDataModel.getPan(), StaffTranspositionDataModelConversionsKt.toDataModel($this$toDataModel.getStaffTransposition()));
    }
}

/*
 * Converts a time signature between model and stored record. Numerator and denominator are copied
 * unchanged, and the common-time and cut-time flags are stored as ints via DataModelHelperKt.toInt
 * and read back with toBoolean.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TimeSignatureDataModel_17;
import com.prisadex.talvavik.model.TimeSignature_17;

import checks.NullChecks;

public final class TimeSignatureDataModelConversionsKt {
    public static final TimeSignatureDataModel_17 toDataModel(TimeSignature_17 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        return new TimeSignatureDataModel_17($this$toDataModel.getNumerator(), $this$toDataModel.getDenominator(), DataModelHelperKt.toInt($this$toDataModel.getCommonTime()), DataModelHelperKt.toInt($this$toDataModel.getCutTime()));
    }

    public static final TimeSignature_17 toModel(TimeSignatureDataModel_17 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        // getA and getB go into the numerator and denominator positions that toDataModel fills,
        // followed by the two decoded flags. The flags and the numbers are passed independently,
        // and nothing here checks them against each other.
        return new TimeSignature_17($this$toModel.getA(), $this$toModel.getB(), DataModelHelperKt.toBoolean($this$toModel.getC()), DataModelHelperKt.toBoolean($this$toModel.getD()));
    }
}

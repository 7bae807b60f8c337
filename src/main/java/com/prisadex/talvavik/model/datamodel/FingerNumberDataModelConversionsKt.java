package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.FingerNumberDataModel;
import com.prisadex.talvavik.model.FingerNumber;

import util.NullChecks;

/**
 * Passes the finger number through with no range check. Whatever the model holds is what the data
 * model gets, and the same applies in reverse.
 */
public final class FingerNumberDataModelConversionsKt {
    public static final FingerNumberDataModel toDataModel(FingerNumber fingerNumber) {
        NullChecks.checkParameterNotNull(fingerNumber, "<this>");
        return new FingerNumberDataModel(fingerNumber.getFingerNumber(), HighlightDataModelConversionsKt.toDataModel(fingerNumber.getHighlight()));
    }

    public static final FingerNumber toModel(FingerNumberDataModel fingerNumberDataModel) {
        NullChecks.checkParameterNotNull(fingerNumberDataModel, "<this>");
        return new FingerNumber(fingerNumberDataModel.getFingerNumber(), HighlightDataModelConversionsKt.toModel(fingerNumberDataModel.getHighlight()));
    }
}

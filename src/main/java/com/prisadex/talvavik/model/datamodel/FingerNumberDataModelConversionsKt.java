/*
 * Converts a finger number between FingerNumber_245_246 and FingerNumberDataModel_245_246. The
 * number is copied as is, and only the highlight goes through a converter.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.FingerNumberDataModel_245_246;
import com.prisadex.talvavik.model.FingerNumber_245_246;

import util.NullChecks;

public final class FingerNumberDataModelConversionsKt {
    public static final FingerNumberDataModel_245_246 toDataModel(FingerNumber_245_246 fingerNumber) {
        NullChecks.checkParameterNotNull(fingerNumber, "<this>");
        return new FingerNumberDataModel_245_246(fingerNumber.getFingerNumber(), HighlightDataModelConversionsKt.toDataModel(fingerNumber.getHighlight()));
    }

    public static final FingerNumber_245_246 toModel(FingerNumberDataModel_245_246 fingerNumberDataModel) {
        NullChecks.checkParameterNotNull(fingerNumberDataModel, "<this>");
        // A holds the finger number and B the highlight, the same order in which toDataModel
        // passes them to the constructor.
        return new FingerNumber_245_246(fingerNumberDataModel.getA(), HighlightDataModelConversionsKt.toModel(fingerNumberDataModel.getB()));
    }
}

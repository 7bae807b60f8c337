/*
 * Converts tuplet signatures between the domain model and the data model, in both directions and
 * field by field. The two counts are copied unchanged. The two duration units go through
 * DurationUnitDataModelConversionsKt in the matching direction. Each method first rejects a null
 * argument with NullChecks.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TupletSignatureDataModel_54;
import com.prisadex.talvavik.model.TupletSignature_54;

import checks.NullChecks;

public final class TupletSignatureDataModelConversionsKt {
    public static final TupletSignatureDataModel_54 toDataModel(
        TupletSignature_54 tupletSignature
    ) {
        NullChecks.checkParameterNotNull(tupletSignature, "<this>");

        return new TupletSignatureDataModel_54(
            tupletSignature.getTupletTopCount(),
            DurationUnitDataModelConversionsKt.toDataModel(
                tupletSignature.getTupletTopDurationUnit()
            ),
            tupletSignature.getTupletBottomCount(),
            DurationUnitDataModelConversionsKt.toDataModel(
                tupletSignature.getTupletBottomDurationUnit()
            )
        );
    }

    public static final TupletSignature_54 toModel(
        TupletSignatureDataModel_54 tupletSignatureDataModel
    ) {
        NullChecks.checkParameterNotNull(tupletSignatureDataModel, "<this>");

        // The data model getters A to D map by position to top count, top unit, bottom count and
        // bottom unit, the same order toDataModel passes them in.
        return new TupletSignature_54(
            tupletSignatureDataModel.getA(),
            DurationUnitDataModelConversionsKt.toModel(
                tupletSignatureDataModel.getB()
            ),
            tupletSignatureDataModel.getC(),
            DurationUnitDataModelConversionsKt.toModel(
                tupletSignatureDataModel.getD()
            )
        );
    }
}

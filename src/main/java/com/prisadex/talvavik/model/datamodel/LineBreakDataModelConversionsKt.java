/*
 * Converts a line break between model and data-model form by converting its two parts separately:
 * the kind goes through LineBreakKindDataModelConversionsKt and the highlight through
 * HighlightDataModelConversionsKt. The target object is then rebuilt from them in that argument
 * order.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.LineBreakDataModel_249_250;
import com.prisadex.talvavik.model.LineBreak_249_250;

import checks.NullChecks;

public final class LineBreakDataModelConversionsKt {
    public static final LineBreakDataModel_249_250 toDataModel(LineBreak_249_250 lineBreak) {
        NullChecks.checkNotNull(lineBreak, "<this>");
        return new LineBreakDataModel_249_250(LineBreakKindDataModelConversionsKt.toDataModel(lineBreak.getLineBreakKind()), HighlightDataModelConversionsKt.toDataModel(lineBreak.getHighlight()));
    }

    public static final LineBreak_249_250 toModel(LineBreakDataModel_249_250 lineBreakDataModel) {
        NullChecks.checkNotNull(lineBreakDataModel, "<this>");
        return new LineBreak_249_250(LineBreakKindDataModelConversionsKt.toModel(lineBreakDataModel.getA()), HighlightDataModelConversionsKt.toModel(lineBreakDataModel.getB()));
    }
}

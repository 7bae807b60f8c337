/*
 * Converts a text expression between model and stored record. Time and text are copied unchanged,
 * while style, staff placement and highlight are each handed to their own converters. A style or
 * placement constant without a case therefore shows up here as the NoWhenBranchMatchedException
 * those converters throw.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TextExpressionDataModel_451_452_453;
import com.prisadex.talvavik.model.TextExpression_451_452_453;

import checks.NullChecks;

public final class TextExpressionDataModelConversionsKt {
    public static final TextExpressionDataModel_451_452_453 toDataModel(TextExpression_451_452_453 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        // The order is time, text, style, placement, highlight, and toModel reads getA to getE
        // into the same five positions. A field added on one side must be added at the same
        // position on the other.
        return new TextExpressionDataModel_451_452_453($this$toDataModel.getTime(), $this$toDataModel.getExpressionText(), TextStyleDataModelConversionsKt.toDataModel($this$toDataModel.getTextStyle()), StaffPlacementDataModelConversionsKt.toDataModel($this$toDataModel.getStaffPlacement()), HighlightDataModelConversionsKt.toDataModel($this$toDataModel.getHighlight()));
    }

    public static final TextExpression_451_452_453 toModel(TextExpressionDataModel_451_452_453 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new TextExpression_451_452_453($this$toModel.getA(), $this$toModel.getB(), TextStyleDataModelConversionsKt.toModel($this$toModel.getC()), StaffPlacementDataModelConversionsKt.toModel($this$toModel.getD()), HighlightDataModelConversionsKt.toModel($this$toModel.getE()));
    }
}

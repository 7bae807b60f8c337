package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ExpressionDataModel;
import com.prisadex.talvavik.model.Expression;

import util.NullChecks;

public final class ExpressionDataModelConversionsKt {
    public static final ExpressionDataModel toDataModel(Expression expression) {
        NullChecks.checkParameterNotNull(expression, "<this>");
        // The expression's time is passed as the first data model argument.
        return new ExpressionDataModel(expression.getTime(), ExpressionKindDataModelConversionsKt.toDataModel(expression.getExpressionKind()), HighlightDataModelConversionsKt.toDataModel(expression.getHighlight()));
    }

    public static final Expression toModel(ExpressionDataModel expressionDataModel) {
        NullChecks.checkParameterNotNull(expressionDataModel, "<this>");
        // That value is read back through getIndex and passed as the first Expression argument.
        // The kind getter on this side is getKind, not getExpressionKind.
        return new Expression(expressionDataModel.getIndex(), ExpressionKindDataModelConversionsKt.toModel(expressionDataModel.getKind()), HighlightDataModelConversionsKt.toModel(expressionDataModel.getHighlight()));
    }
}

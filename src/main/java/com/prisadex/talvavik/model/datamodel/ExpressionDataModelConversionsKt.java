package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ExpressionDataModel_35;
import com.prisadex.talvavik.model.Expression_35;

import util.NullChecks;

public final class ExpressionDataModelConversionsKt {
    public static final ExpressionDataModel_35 toDataModel(Expression_35 expression) {
        NullChecks.checkParameterNotNull(expression, "<this>");
        // The expression's time is passed as the first data model argument.
        return new ExpressionDataModel_35(expression.getTime(), ExpressionKindDataModelConversionsKt.toDataModel(expression.getExpressionKind()), HighlightDataModelConversionsKt.toDataModel(expression.getHighlight()));
    }

    public static final Expression_35 toModel(ExpressionDataModel_35 expressionDataModel) {
        NullChecks.checkParameterNotNull(expressionDataModel, "<this>");
        // That value is read back through getIndex and passed as the first Expression_35 argument.
        // The kind getter on this side is getKind, not getExpressionKind.
        return new Expression_35(expressionDataModel.getA(), ExpressionKindDataModelConversionsKt.toModel(expressionDataModel.getB()), HighlightDataModelConversionsKt.toModel(expressionDataModel.getC()));
    }
}

package com.prisadex.talvavik.ui.view.toolbar;

import android.view.View;

import kotlin.Unit;

import app.score.viewmodel.DynamicMarking;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that selects an expression on the toolbar. a() calls selectExpression with the
 * stored view and marking and returns Unit.INSTANCE.
 */
public final class ExpressionSelectAction extends Lambda implements Function0 {
    public final BottomTextExpressionsToolbarView toolbar;
    public final View view;
    public final DynamicMarking expression;

    @Override
    public final Object invoke() {
        this.toolbar.selectExpression(this.view, this.expression);
        return Unit.INSTANCE;
    }

    public ExpressionSelectAction(View view, BottomTextExpressionsToolbarView toolbar, DynamicMarking expression) {
        super(0);
        this.toolbar = toolbar;
        this.view = view;
        this.expression = expression;
    }

}

/*
 * Runs the double barline click as a Kotlin Function0. invoke() highlights doubleBarlineButton,
 * stores BarlineType.DOUBLE, and returns Unit.INSTANCE as the required object result.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import app.score.viewmodel.BarlineType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetDoubleBarlineAction extends Lambda implements Function0 {

    private final BottomBarlineToolbarView toolbar;

    public SetDoubleBarlineAction(BottomBarlineToolbarView toolbar) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        toolbar.updateSelection(toolbar.doubleBarlineButton);
        BottomBarlineToolbarView.selectBarlineType(toolbar, BarlineType.DOUBLE);

        return Unit.INSTANCE;
    }
}

/*
 * Runs the invisible barline click as a Kotlin Function0. invoke() highlights
 * invisibleBarlineButton, stores BarlineType.INVISIBLE, and returns Unit.INSTANCE as the required
 * object result.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import app.score.viewmodel.BarlineType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetInvisibleBarlineAction extends Lambda implements Function0 {

    private final BottomBarlineToolbarView toolbar;

    public SetInvisibleBarlineAction(BottomBarlineToolbarView toolbar) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        toolbar.updateSelection(toolbar.invisibleBarlineButton);
        BottomBarlineToolbarView.selectBarlineType(toolbar, BarlineType.INVISIBLE);

        return Unit.INSTANCE;
    }
}

package com.prisadex.talvavik.ui.view.toolbar;

import app.score.viewmodel.BarlineType;

import kotlin.Unit;

import wc.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the double-barline button. It highlights that button, then stores
 * BarlineType.DOUBLE as the selected tool.
 */
public final class SetDoubleBarlineAction extends Lambda implements a_2 {

    private final BottomBarlineToolbarView toolbar;

    public SetDoubleBarlineAction(BottomBarlineToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public final Object a() {
        toolbar.updateSelection(toolbar.doubleBarlineButton);
        BottomBarlineToolbarView.selectBarlineType(toolbar, BarlineType.DOUBLE);

        return Unit.INSTANCE;
    }
}

/*
 * Kotlin no-argument callback that highlights the two-bar button and then stores TWO_BARS through
 * onTwoBarsClick.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TwoBarsRepeatCallback extends Lambda<Unit> implements Function0<Unit> {
	public final BottomBarRepeatToolbarView $toolbarView;

	public TwoBarsRepeatCallback(BottomBarRepeatToolbarView toolbarView) {
		// Arity 0 matches Function0.
		super(0);
		this.$toolbarView = toolbarView;
	}

	/**
	 * Both highlights are cleared and then twoBarsButton, the same view as twoBarsRepeatButton, is
	 * selected. The type is stored only after that.
	 */
	@Override
	public final Unit invoke() {
		BottomBarRepeatToolbarView toolbarView = $toolbarView;
		View twoBarsButton = toolbarView.twoBarsRepeatButton;
		toolbarView.oneBarRepeatButton.setSelected(false);
		toolbarView.twoBarsRepeatButton.setSelected(false);
		twoBarsButton.setSelected(true);
		BottomBarRepeatToolbarView.onTwoBarsClick($toolbarView);

		return Unit.INSTANCE;
	}
}

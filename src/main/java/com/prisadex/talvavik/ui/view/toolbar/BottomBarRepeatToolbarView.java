/*
 * Bottom toolbar for choosing between a one-bar and a two-bar repeat. A one-bar click highlights
 * that button and stores ONE_BAR in EditorState.barRepeatTool. A two-bar click goes to a
 * ClickDispatcher built with 6. onTwoBarsClick only stores TWO_BARS, so the caller has to set the
 * highlight, as TwoBarsRepeatCallback does.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import editor.EditorState;

import app.ui.handlers.ClickDispatcher;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.score.viewmodel.BarRepeatType;

public final class BottomBarRepeatToolbarView extends ToolbarRelativeLayout {
	public final View oneBarRepeatButton;
	public final View twoBarsRepeatButton;
	public final View twoBarsRepeatLockButton;

	public BottomBarRepeatToolbarView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.layout_bottom_bar_repeat_toolbar, this);

		oneBarRepeatButton = findViewById(R.id.button_toolbar_bottom_bar_repeat_one_bar_repeat);
		twoBarsRepeatButton = findViewById(R.id.button_toolbar_bottom_bar_repeat_two_bars_repeat);
		twoBarsRepeatLockButton = findViewById(R.id.button_toolbar_bottom_bar_repeat_two_bars_repeat_lock);

		// One-bar is the starting highlight, but barRepeatTool is not written here.
		oneBarRepeatButton.setSelected(true);

		oneBarRepeatButton.setOnClickListener(view -> onOneBarClick(this));
		twoBarsRepeatButton.setOnClickListener(new ClickDispatcher(6, this));
	}

	/**
	 * Both buttons are cleared before one-bar is set, so only one stays highlighted. The lock view
	 * is not touched.
	 */
	public static void onOneBarClick(BottomBarRepeatToolbarView view) {
		view.oneBarRepeatButton.setSelected(false);
		view.twoBarsRepeatButton.setSelected(false);

		view.oneBarRepeatButton.setSelected(true);

		view.setSelectedBarRepeatTool(BarRepeatType.ONE_BAR);
	}

	/**
	 * Only the repeat type is stored. The button highlight is left unchanged.
	 */
	public static void onTwoBarsClick(BottomBarRepeatToolbarView view) {
		view.setSelectedBarRepeatTool(BarRepeatType.TWO_BARS);
	}

	private void setSelectedBarRepeatTool(BarRepeatType tool) {
		// touches EditorState before writing to it
		int state = EditorState.instance;

		EditorState.barRepeatTool = tool;
	}

}

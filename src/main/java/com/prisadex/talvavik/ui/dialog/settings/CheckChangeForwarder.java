package com.prisadex.talvavik.ui.dialog.settings;

import android.widget.CompoundButton;

import types.NoValue;

import functions.Action;

/**
 * Adapts an Action to the switch listener, passing on only the new checked state. The button
 * argument is ignored.
 */
public final class CheckChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Action<Boolean, NoValue> action;

    public CheckChangeForwarder(Action<? super Boolean, NoValue> action) {
        this.action = (Action<Boolean, NoValue>) action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton ignored, boolean isChecked) {
        this.action.invoke(isChecked);
    }
}

/*
 * Adapts an Action to CompoundButton.OnCheckedChangeListener. It forwards only the new checked
 * state and discards the button.
 */
package com.prisadex.talvavik.ui.dialog.settings;

import android.widget.CompoundButton;

import kotlin.Unit;

import functions.Action;

public final class CheckChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Action<Boolean, Unit> action;

    public CheckChangeForwarder(Action<? super Boolean, Unit> action) {
        // This unchecked cast holds, because an action that accepts any supertype of Boolean also
        // accepts a Boolean.
        this.action = (Action<Boolean, Unit>) action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton ignored, boolean isChecked) {
        this.action.invoke(isChecked);
    }
}

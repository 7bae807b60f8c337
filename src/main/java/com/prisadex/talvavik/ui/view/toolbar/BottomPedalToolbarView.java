/*
 * Inflates a two-button pedal toolbar whose buttons pick a pedal action, keeping one of them
 * selected. Each static handler clears both buttons, selects the clicked one and stores the
 * matching PedalAction in the shared static field EditorState2.pedalAction. Unlike the octave-line
 * toolbar, no controller is notified.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import app.editor.EditorState2;

import app.ui.handlers.ButtonClickListener;

import app.ui.listeners.ViewActionListener;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.score.viewmodel.PedalAction;

public final class BottomPedalToolbarView extends ToolbarRelativeLayout {

    public final View pedalDownButton;

    public final View pedalUpButton;

    public BottomPedalToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_bottom_pedal_toolbar, this);
        pedalDownButton = findViewById(R.id.button_toolbar_bottom_pedal_pedal_down);
        pedalUpButton = findViewById(R.id.button_toolbar_bottom_pedal_pedal_up);

        // Only pedal down is marked at start; pedal up keeps the unselected state a new view has,
        // and EditorState2 is not written here.
        pedalDownButton.setSelected(true);

        pedalDownButton.setOnClickListener(new ButtonClickListener(7, this));
        pedalUpButton.setOnClickListener(new ViewActionListener(7, this));
    }

    // Click handlers invoked by the button listeners.
    public static void onPedalDownClick(BottomPedalToolbarView toolbar) {
        // Clearing both buttons and then selecting pedal down leaves it as the only selected
        // button, whatever the prior state. For example, with up selected the result is down on
        // and up off.
        View pedalDownButton = toolbar.pedalDownButton;
        pedalDownButton.setSelected(false);
        toolbar.pedalUpButton.setSelected(false);
        pedalDownButton.setSelected(true);
        toolbar.setSelectedPedalTool(PedalAction.PEDAL_DOWN);
    }

    public static void onPedalUpClick(BottomPedalToolbarView toolbar) {
        View pedalUpButton = toolbar.pedalUpButton;
        toolbar.pedalDownButton.setSelected(false);
        toolbar.pedalUpButton.setSelected(false);
        pedalUpButton.setSelected(true);
        toolbar.setSelectedPedalTool(PedalAction.PEDAL_UP);
    }

    private final void setSelectedPedalTool(PedalAction tool) {
        EditorState2.pedalAction = tool;
    }
}

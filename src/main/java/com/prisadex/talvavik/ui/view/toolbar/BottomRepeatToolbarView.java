/*
 * A toolbar whose two buttons choose between backward and forward repeat barlines. It inflates its
 * layout into itself and starts with the backward button selected. A click stores the choice in
 * the shared EditorState.barlineType, updates both buttons so only the chosen one shows as
 * selected, and asks the editor renderer to redraw.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import editor.EditorState;
import app.core.common.editor.manager.EditorManager;
import app.score.viewmodel.BarlineType;
import app.core.common.ui.view.toolbar.BaseToolbarView;

import com.prisadex.talvavik.R;

public final class BottomRepeatToolbarView extends BaseToolbarView {

    // MARK:- Constructor


    public BottomRepeatToolbarView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        RelativeLayout.inflate(
                getContext(),
                R.layout.layout_bottom_repeat_toolbar,
                this
        );

        ImageView backwardButton = findViewById(R.id.button_toolbar_bottom_repeat_backward);
        // Only the button's look is set here; EditorState.barlineType is not written until a
        // button is clicked.
        backwardButton.setSelected(true);

        ((ImageView) findViewById(R.id.button_toolbar_bottom_repeat_backward)).setOnClickListener(view ->
                setSelectedBottomRepeatTool(BarlineType.REPEAT_BACKWARD)
        );
        ((ImageView) findViewById(R.id.button_toolbar_bottom_repeat_forward)).setOnClickListener(view ->
                setSelectedBottomRepeatTool(BarlineType.REPEAT_FORWARD)
        );

    }


    // MARK:- Private Methods

    private void setSelectedBottomRepeatTool(BarlineType selectedBottomRepeatTool) {
        EditorState.barlineType = selectedBottomRepeatTool;
        findViewById(R.id.button_toolbar_bottom_repeat_backward).setSelected(selectedBottomRepeatTool == BarlineType.REPEAT_BACKWARD);
        findViewById(R.id.button_toolbar_bottom_repeat_forward).setSelected(selectedBottomRepeatTool == BarlineType.REPEAT_FORWARD);

        // The redraw lets the editor reflect the newly chosen barline type.
        EditorManager.getRenderer().redraw(true, false);
    }


}

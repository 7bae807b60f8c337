/*
 * Inflates the text-expression toolbar and binds a style button and a staff-placement button with
 * their labels, giving each button a click listener that receives this view. refreshLabels writes
 * both labels from the static EditorState2.textStyle and staffPlacement values. It runs once in
 * the constructor, so the labels match later changes only if it is called again.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prisadex.talvavik.R;

import app.editor.EditorState2;

import kotlin.NoWhenBranchMatchedException;

import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.ViewClickHandler;

import app.toolbar.listeners.ToolbarRelativeLayout;

public final class TextExpressionControlButtonsView extends ToolbarRelativeLayout {
    public static final int $stable = 0;
    public final View styleButton;
    public final TextView styleButtonText;
    public final View staffPlacementButton;
    public final TextView staffPlacementButtonText;

    public TextExpressionControlButtonsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.layout_text_expression_control_buttons, this);
        this.styleButton = findViewById(R.id.text_expression_style_button);
        this.styleButtonText = (TextView) findViewById(R.id.text_expression_style_button_text);
        this.staffPlacementButton = findViewById(R.id.text_expression_staff_placement_button);
        this.staffPlacementButtonText = (TextView) findViewById(R.id.text_expression_staff_placement_button_text);
        this.styleButton.setOnClickListener(new ViewClickHandler(13, this));
        this.staffPlacementButton.setOnClickListener(new ControlActionClickListener(this, 9));
        // Runs after the listeners are attached so that the labels show the current editor state
        // as soon as the view is created.
        refreshLabels();
    }

    public final void refreshLabels() {
        int initMarker = EditorState.initToken;
        // Each switch handles the known enum values and throws NoWhenBranchMatchedException on any
        // other value, so a new style or placement makes this refresh fail until a branch is
        // added.
        this.styleButtonText.setText(switch (EditorState2.textStyle) {

            case REGULAR -> "regular";
            case ITALIC -> "italic";
            default -> throw new NoWhenBranchMatchedException();
        });
        // Passing a null typeface with a style keeps the default font family and only switches
        // between normal and italic.
        this.styleButtonText.setTypeface(null, (switch (EditorState2.textStyle) {

            case REGULAR -> Typeface.NORMAL;
            case ITALIC -> Typeface.ITALIC;
            default -> throw new NoWhenBranchMatchedException();
        }));
        this.staffPlacementButtonText.setText(switch (EditorState2.staffPlacement) {

            case ABOVE -> "above staff";
            case BELOW -> "below staff";
            default -> throw new NoWhenBranchMatchedException();
        });
    }
}

/*
 * Builds a bottom toolbar for slur, crescendo, decrescendo, octave line, rolled chord and
 * glissando, keeps one of its six buttons highlighted, and passes the chosen SpanningMarkType to
 * the editor. Static helpers in this class select the first three. The other three are selected by
 * a new Select*Action object created on each click. Every path sets all six selected flags
 * explicitly and then calls the private setter, either directly or through applyExpression. That
 * setter resets the UI selection, stores the type in EditorState2, reapplies the tool lock and
 * activates the connecting-expression tool.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.score.viewmodel.ToolType;
import app.score.viewmodel.SpanningMarkType;

import app.services2.AppServices;

import editor.EditorState;
import app.editor.EditorState2;

public final class BottomConnectingExpressionToolbarView extends ToolbarRelativeLayout {
    public static final int NO_OPTION = 0;
    /**
     * The six selectable choices. None of the selection paths clears the others in one call, so a
     * new button needs its own setSelected line in all six paths.
     */
    public final View slurButton;
    public final View crescendoButton;
    public final View decrescendoButton;
    public final View octaveLineButton;
    public final View rolledChordButton;
    public final View glissandoButton;

    /**
     * Lock overlay views for the three choices that the action classes handle. This class only
     * looks them up.
     */
    public final View glissandoLockButton;
    public final View octaveLineLockButton;
    public final View rolledChordLockButton;

    public BottomConnectingExpressionToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_bottom_connecting_expression_toolbar, this);

        slurButton = findViewById(R.id.button_toolbar_bottom_slur);
        crescendoButton = findViewById(R.id.button_toolbar_bottom_crescendo);
        decrescendoButton = findViewById(R.id.button_toolbar_bottom_decrescendo);
        octaveLineButton = findViewById(R.id.button_toolbar_bottom_octave_line);
        rolledChordButton = findViewById(R.id.button_toolbar_bottom_rolled_chord);
        glissandoButton = findViewById(R.id.button_toolbar_bottom_glissando);

        glissandoLockButton = findViewById(R.id.button_toolbar_bottom_glissando_lock);
        octaveLineLockButton = findViewById(R.id.button_toolbar_bottom_octave_line_lock);
        rolledChordLockButton = findViewById(R.id.button_toolbar_bottom_rolled_chord_lock);

        // Slur starts highlighted and the other five buttons are cleared, but no tool is applied
        // to the editor until a button is clicked.
        slurButton.setSelected(true);
        crescendoButton.setSelected(false);
        decrescendoButton.setSelected(false);
        octaveLineButton.setSelected(false);
        rolledChordButton.setSelected(false);
        glissandoButton.setSelected(false);

        slurButton.setOnClickListener(v -> selectSlur(this));
        crescendoButton.setOnClickListener(v -> selectCrescendo(this));
        decrescendoButton.setOnClickListener(v -> selectDecrescendo(this));
        // A new action object is created for each click and run at once. It sets the six flags and
        // calls applyExpression, doing the same work as the static helpers.
        octaveLineButton.setOnClickListener(v -> new SelectOctaveLineAction(this).invoke());
        rolledChordButton.setOnClickListener(v -> new SelectRolledChordAction(this).invoke());
        glissandoButton.setOnClickListener(v -> new SelectGlissandoAction(this).invoke());
    }

    /**
     * Highlights only the slur button and then applies SpanningMarkType.SLUR. selectCrescendo and
     * selectDecrescendo follow the same pattern, with a different flag set to true and a different
     * type.
     */
    public static void selectSlur(BottomConnectingExpressionToolbarView toolbar) {
        toolbar.slurButton.setSelected(true);
        toolbar.crescendoButton.setSelected(false);
        toolbar.decrescendoButton.setSelected(false);
        toolbar.octaveLineButton.setSelected(false);
        toolbar.rolledChordButton.setSelected(false);
        toolbar.glissandoButton.setSelected(false);
        toolbar.setSelectedBottomConnectingExpressionTool(SpanningMarkType.SLUR);
    }

    public static void selectCrescendo(BottomConnectingExpressionToolbarView toolbar) {
        toolbar.slurButton.setSelected(false);
        toolbar.crescendoButton.setSelected(true);
        toolbar.decrescendoButton.setSelected(false);
        toolbar.octaveLineButton.setSelected(false);
        toolbar.rolledChordButton.setSelected(false);
        toolbar.glissandoButton.setSelected(false);
        toolbar.setSelectedBottomConnectingExpressionTool(SpanningMarkType.CRESCENDO);
    }

    public static void selectDecrescendo(BottomConnectingExpressionToolbarView toolbar) {
        toolbar.slurButton.setSelected(false);
        toolbar.crescendoButton.setSelected(false);
        toolbar.decrescendoButton.setSelected(true);
        toolbar.octaveLineButton.setSelected(false);
        toolbar.rolledChordButton.setSelected(false);
        toolbar.glissandoButton.setSelected(false);
        toolbar.setSelectedBottomConnectingExpressionTool(SpanningMarkType.DECRESCENDO);
    }

    /**
     * Entry point for the action classes, which cannot reach the private setter. It applies the
     * type but leaves the button highlights to the caller.
     */
    public static void applyExpression(BottomConnectingExpressionToolbarView toolbar, SpanningMarkType tool) {
        toolbar.setSelectedBottomConnectingExpressionTool(tool);
    }

    /**
     * The current UI selection is reset first, then the new type is stored, then the tool lock
     * from EditorState is reapplied. The connecting-expression tool is activated last, so by the
     * time setActiveTool runs, EditorState2 already holds the new type.
     */
    private void setSelectedBottomConnectingExpressionTool(SpanningMarkType tool) {
        AppServices.getUiController().resetSelection();
        EditorState2.spanningMarkType = tool;
        AppServices.getUiController().applyToolLock(EditorState.toolLock);
        AppServices.getUiController().setActiveTool(ToolType.CONNECTING_EXPRESSION);
    }
}

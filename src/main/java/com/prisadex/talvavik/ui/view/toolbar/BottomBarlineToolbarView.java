/*
 * Builds the bottom barline toolbar from its layout, wires its tool buttons to click handlers, and
 * keeps the highlighted button in step with the BarlineType held in the static
 * EditorState2.barlineType. Five buttons call the static select methods directly, and three go
 * through the Set...BarlineAction classes, which call updateSelection and then selectBarlineType.
 * Both paths end in setSelectedBottomBarlineTool. Because the type lives in a static field, every
 * instance of this view writes the same value, and the last click wins.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import editor.EditorState;
import app.editor.EditorState2;

import app.score.viewmodel.BarlineType;

import app.toolbar.listeners.ToolbarRelativeLayout;

/**
 * Bottom toolbar for picking the barline tool. A click marks one button as selected and stores the
 * matching BarlineType in the shared static EditorState2.barlineType.
 */
public final class BottomBarlineToolbarView extends ToolbarRelativeLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The buttons are public because the action classes read them and pass one to updateSelection.
     */
    public final View normalButton;
    public final View repeatBackwardButton;
    public final View repeatForwardButton;
    public final View differentEndingsButton;
    public final View endingButton;
    public final View doubleBarlineButton;
    /**
     * The three lock buttons are looked up, but this constructor gives them no listener and
     * updateSelection never changes their selected state.
     */
    public final View doubleLockButton;
    public final View dottedBarlineButton;
    public final View dottedLockButton;
    public final View invisibleBarlineButton;
    public final View invisibleLockButton;

    public BottomBarlineToolbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflating must come first: it adds the layout's children to this view, and the
        // findViewById calls below search those children.
        inflate(context, R.layout.layout_bottom_barline_toolbar, this);
        // findViewById returns null if the id is not in the inflated layout, and the setSelected
        // or setOnClickListener calls below would then throw a NullPointerException.
        View normalButton = findViewById(R.id.button_toolbar_bottom_barline_normal);
        this.normalButton = normalButton;
        View repeatBackwardButton = findViewById(R.id.button_toolbar_bottom_barline_repeat_backward);
        this.repeatBackwardButton = repeatBackwardButton;
        View repeatForwardButton = findViewById(R.id.button_toolbar_bottom_barline_repeat_forward);
        this.repeatForwardButton = repeatForwardButton;
        View differentEndingsButton = findViewById(R.id.button_toolbar_bottom_barline_different_endings);
        this.differentEndingsButton = differentEndingsButton;
        View endingButton = findViewById(R.id.button_toolbar_bottom_barline_ending);
        this.endingButton = endingButton;
        View doubleBarlineButton = findViewById(R.id.button_toolbar_bottom_barline_double);
        this.doubleBarlineButton = doubleBarlineButton;
        View doubleLockButton = findViewById(R.id.button_toolbar_bottom_barline_double_lock);
        this.doubleLockButton = doubleLockButton;
        View dottedBarlineButton = findViewById(R.id.button_toolbar_bottom_barline_dotted);
        this.dottedBarlineButton = dottedBarlineButton;
        View dottedLockButton = findViewById(R.id.button_toolbar_bottom_barline_dotted_lock);
        this.dottedLockButton = dottedLockButton;
        View invisibleBarlineButton = findViewById(R.id.button_toolbar_bottom_barline_invisible);
        this.invisibleBarlineButton = invisibleBarlineButton;
        View invisibleLockButton = findViewById(R.id.button_toolbar_bottom_barline_invisible_lock);
        this.invisibleLockButton = invisibleLockButton;

        // The stored type matches the button shown selected.
        repeatBackwardButton.setSelected(true);
        // The constructor itself writes the shared static field, so creating another instance
        // resets the editor's barline type to REPEAT_BACKWARD.
        setSelectedBottomBarlineTool(BarlineType.REPEAT_BACKWARD);

        // Each lambda captures this view and passes it to a static select method.
        normalButton.setOnClickListener(v -> selectNormal(this));
        repeatBackwardButton.setOnClickListener(v -> selectRepeatBackward(this));
        repeatForwardButton.setOnClickListener(v -> selectRepeatForward(this));
        differentEndingsButton.setOnClickListener(v -> selectDifferentEndings(this));
        endingButton.setOnClickListener(v -> selectEnding(this));
        // These three buttons go through action objects whose invoke() runs the same two steps as the
        // select methods: update the selection, then store the type.
        doubleBarlineButton.setOnClickListener(v -> new SetDoubleBarlineAction(this).invoke());
        dottedBarlineButton.setOnClickListener(v -> new SetDottedBarlineAction(this).invoke());
        invisibleBarlineButton.setOnClickListener(v -> new SetInvisibleBarlineAction(this).invoke());
    }

    /**
     * Every select method clears the highlights and marks one button first, then stores the
     * matching type.
     */
    public static void selectNormal(final BottomBarlineToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.normalButton);
        toolbarView.setSelectedBottomBarlineTool(BarlineType.NORMAL);
    }

    public static void selectRepeatBackward(final BottomBarlineToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.repeatBackwardButton);
        toolbarView.setSelectedBottomBarlineTool(BarlineType.REPEAT_BACKWARD);
    }

    public static void selectRepeatForward(final BottomBarlineToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.repeatForwardButton);
        toolbarView.setSelectedBottomBarlineTool(BarlineType.REPEAT_FORWARD);
    }

    public static void selectDifferentEndings(final BottomBarlineToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.differentEndingsButton);
        toolbarView.setSelectedBottomBarlineTool(BarlineType.DIFFERENT_ENDINGS);
    }

    public static void selectEnding(final BottomBarlineToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.endingButton);
        toolbarView.setSelectedBottomBarlineTool(BarlineType.ENDING);
    }

    /**
     * Stores the type only and leaves the button highlights as they are. Callers that want the
     * buttons to match must call updateSelection first, as the action classes do.
     */
    public static void selectBarlineType (final BottomBarlineToolbarView toolbarView, final BarlineType newBarline) {
        toolbarView.setSelectedBottomBarlineTool(newBarline);
    }

    /**
     * Only the static field changes here. Unlike the break toolbar, no UI refresh is requested.
     */
    private void setSelectedBottomBarlineTool(final BarlineType newBarline) {
        // Reading a static field makes sure EditorState is initialized.
        int initToken = EditorState.initToken;
        EditorState2.barlineType = newBarline;
    }

    /**
     * Clears the eight tool buttons, then marks the given one. For example, after the constructor
     * has run, passing endingButton leaves only endingButton selected.
     */
    public void updateSelection(View selectedView) {

        normalButton.setSelected(false);
        repeatBackwardButton.setSelected(false);
        repeatForwardButton.setSelected(false);
        differentEndingsButton.setSelected(false);
        endingButton.setSelected(false);
        doubleBarlineButton.setSelected(false);
        dottedBarlineButton.setSelected(false);
        invisibleBarlineButton.setSelected(false);

        // The given view is set last, so it ends up selected even though it was cleared above. A
        // null argument throws a NullPointerException here.
        selectedView.setSelected(true);
    }
}

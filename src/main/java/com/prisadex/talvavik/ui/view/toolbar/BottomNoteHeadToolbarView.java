/*
 * Builds the bottom toolbar for choosing a notehead shape. The constructor inflates the layout,
 * keeps seven shape buttons and five lock buttons, highlights the regular button and attaches
 * listeners only to the seven shape buttons. Choosing a shape takes two steps that callers must
 * keep together. updateSelection moves the highlight within the shape group, and
 * setSelectedNoteHeadTool writes the NoteheadShape into the shared EditorState2.noteheadShape.
 * selectXTool and selectRegularTool do both; selectNoteHead does only the second, so the selector
 * classes call updateSelection themselves first.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.ToolbarClickListener;
import app.editor.EditorState2;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickHandler;
import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.SelectionActionListener;
import app.toolbar.listeners.ToolbarRelativeLayout;
import app.score.viewmodel.NoteheadShape;

public final class BottomNoteHeadToolbarView extends ToolbarRelativeLayout {
    public static final int DEFAULT_INDEX = 0;
    public final View regularButton;
    public final View xButton;
    public final View plusButton;
    public final View plusLockButton;
    public final View slashButton;
    public final View slashLockButton;
    public final View lozengeButton;
    public final View lozengeLockButton;
    public final View squareButton;
    public final View squareLockButton;
    public final View parenthesisButton;
    public final View parenthesisLockButton;

    public BottomNoteHeadToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_bottom_notehead_toolbar, this);
        View findViewById = findViewById(R.id.button_toolbar_bottom_notehead_regular);
        this.regularButton = findViewById;
        View findViewById2 = findViewById(R.id.button_toolbar_bottom_notehead_x);
        this.xButton = findViewById2;
        View findViewById3 = findViewById(R.id.button_toolbar_bottom_notehead_plus);
        this.plusButton = findViewById3;
        View findViewById4 = findViewById(R.id.button_toolbar_bottom_notehead_plus_lock);
        this.plusLockButton = findViewById4;
        View findViewById5 = findViewById(R.id.button_toolbar_bottom_notehead_slash);
        this.slashButton = findViewById5;
        View findViewById6 = findViewById(R.id.button_toolbar_bottom_notehead_slash_lock);
        this.slashLockButton = findViewById6;
        View findViewById7 = findViewById(R.id.button_toolbar_bottom_notehead_lozenge);
        this.lozengeButton = findViewById7;
        View findViewById8 = findViewById(R.id.button_toolbar_bottom_notehead_lozenge_lock);
        this.lozengeLockButton = findViewById8;
        View findViewById9 = findViewById(R.id.button_toolbar_bottom_notehead_square);
        this.squareButton = findViewById9;
        View findViewById10 = findViewById(R.id.button_toolbar_bottom_notehead_square_lock);
        this.squareLockButton = findViewById10;
        View findViewById11 = findViewById(R.id.button_toolbar_bottom_notehead_parenthesis);
        this.parenthesisButton = findViewById11;
        View findViewById12 = findViewById(R.id.button_toolbar_bottom_notehead_parenthesis_lock);
        this.parenthesisLockButton = findViewById12;
        // Only the highlight is set here. EditorState2.noteheadShape is not written, so it keeps
        // whatever value it already had until a shape is chosen.
        findViewById.setSelected(true);
        // Lock buttons such as plusLockButton get no listener in this constructor, and
        // updateSelection never changes their selected state.
        findViewById.setOnClickListener(new ConfirmActionListener(8, this));
        findViewById2.setOnClickListener(new SelectionActionListener(6, this));
        findViewById3.setOnClickListener(new ToolbarClickListener(7, this));
        findViewById5.setOnClickListener(new ToolbarActionListener(9, this));
        findViewById7.setOnClickListener(new DialogClickListener(8, this));
        findViewById9.setOnClickListener(new ViewClickHandler(7, this));
        findViewById11.setOnClickListener(new ClickDispatcher2(8, this));
    }

    /**
     * For example, selectXTool(toolbar) clears the seven shape highlights, selects xButton and
     * stores NoteheadShape.X.
     */
    public static void selectXTool(BottomNoteHeadToolbarView bottomNoteHeadToolbarView) {
        bottomNoteHeadToolbarView.updateSelection(bottomNoteHeadToolbarView.xButton);
        bottomNoteHeadToolbarView.setSelectedNoteHeadTool(NoteheadShape.X);
    }

    public static void selectRegularTool(BottomNoteHeadToolbarView bottomNoteHeadToolbarView) {
        bottomNoteHeadToolbarView.updateSelection(bottomNoteHeadToolbarView.regularButton);
        bottomNoteHeadToolbarView.setSelectedNoteHeadTool(NoteheadShape.REGULAR);
    }

    /**
     * Writes the shape but leaves the buttons untouched, so a caller that skips updateSelection
     * leaves the highlight on the previous shape. LozengeToolSelector and the other selectors call
     * updateSelection just before this method.
     */
    public static final void selectNoteHead(BottomNoteHeadToolbarView bottomNoteHeadToolbarView, NoteheadShape noteheadShape) {
        bottomNoteHeadToolbarView.setSelectedNoteHeadTool(noteheadShape);
    }

    private final void setSelectedNoteHeadTool(NoteheadShape noteheadShape) {
        // The field is static, so the chosen shape is shared rather than held per toolbar
        // instance.
        EditorState2.noteheadShape = noteheadShape;
    }

    // Deselects the notehead buttons (lock buttons are left as they are), then selects the given one.
    public final void updateSelection(View view) {
        // Passing a lock button would highlight it without clearing any other lock button, since
        // only the seven shape buttons are reset here.
        this.regularButton.setSelected(false);
        this.xButton.setSelected(false);
        this.plusButton.setSelected(false);
        this.slashButton.setSelected(false);
        this.lozengeButton.setSelected(false);
        this.squareButton.setSelected(false);
        this.parenthesisButton.setSelected(false);
        view.setSelected(true);
    }
}

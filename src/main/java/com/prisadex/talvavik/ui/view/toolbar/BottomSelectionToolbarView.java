/*
 * Provides the bottom toolbar shown for a score selection, with move-up, move-down, cut, copy,
 * paste, delete and transpose buttons. The constructor inflates the layout and attaches one
 * listener object per button, and the click handling itself lives in those listener classes.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import intro.ViewClickListener;
import intro.EighthDottedClickListener;

import app.toolbar.listeners.ToolbarRelativeLayout;
import app.toolbar.listeners.BottomToolbarActionListener;
import app.toolbar.listeners.CutOrTupletClickListener;
import app.toolbar.listeners.CopyOrWholeRestClickListener;
import app.toolbar.listeners.PasteOrHalfRestClickListener;
import app.toolbar.listeners.TransposeOrEighthRestClickListener;

public final class BottomSelectionToolbarView extends ToolbarRelativeLayout {
    public final View moveNoteUpButton;

    /**
     * Inflation must come before the lookups, since findViewById only finds children already added
     * to this view.
     */
    public BottomSelectionToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.layout_bottom_selection_toolar, this);
        moveNoteUpButton = findViewById(R.id.button_toolbar_bottom_selection_move_note_up);
        moveNoteDownButton = findViewById(R.id.button_toolbar_bottom_selection_move_note_down);
        cutButton = findViewById(R.id.button_toolbar_bottom_selection_cut);
        copyButton = findViewById(R.id.button_toolbar_bottom_selection_copy);
        pasteButton = findViewById(R.id.button_toolbar_bottom_selection_paste);
        deleteButton = findViewById(R.id.button_toolbar_bottom_selection_delete);
        transposeButton = findViewById(R.id.button_toolbar_bottom_selection_transpose);

        // The two move buttons pass this toolbar to their listeners along with an integer code.
        moveNoteUpButton.setOnClickListener(new ViewClickListener(12, this));
        moveNoteDownButton.setOnClickListener(new EighthDottedClickListener(11, this));
        // The other five listeners receive only an integer and no reference to this view; the
        // delete listener is built with 1 and the rest with 0.
        cutButton.setOnClickListener(new CutOrTupletClickListener(0));
        copyButton.setOnClickListener(new CopyOrWholeRestClickListener(0));
        pasteButton.setOnClickListener(new PasteOrHalfRestClickListener(0));
        deleteButton.setOnClickListener(new BottomToolbarActionListener(1));
        transposeButton.setOnClickListener(new TransposeOrEighthRestClickListener(0));

    }

    public final View moveNoteDownButton;
    public final View cutButton;
    public final View copyButton;
    public final View pasteButton;
    public final View deleteButton;
    public final View transposeButton;

    public static final int DEFAULT_INDEX = 0;
}

/*
 * Builds the bottom break toolbar with line, section and page break buttons. A click highlights
 * that button, stores its BreakType in the static EditorState2.breakKind, and asks the UI
 * controller to refresh the part identified by EditorState.uiBreakId. Each listener calls a static
 * select method, which runs updateSelection before setSelectedBreakTool.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import editor.EditorState;
import app.editor.EditorState2;

import app.services2.AppServices;

import app.score.viewmodel.BreakType;

import app.toolbar.listeners.ToolbarRelativeLayout;

public final class BottomBreakToolbarView extends ToolbarRelativeLayout {

    public final View lineBreakButton;
    public final View sectionBreakButton;
    public final View pageBreakButton;

    public BottomBreakToolbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The layout has to be inflated before the findViewById lookups, or they find no children
        // and return null.
        inflate(context, R.layout.layout_bottom_break_toolbar, this);
        View lineBreakButton = findViewById(R.id.button_toolbar_bottom_break_line_break);
        this.lineBreakButton = lineBreakButton;
        View sectionBreakButton = findViewById(R.id.button_toolbar_bottom_break_section_break);
        this.sectionBreakButton = sectionBreakButton;
        View pageBreakButton = findViewById(R.id.button_toolbar_bottom_break_page_break);
        this.pageBreakButton = pageBreakButton;

        // Only the highlight is set here. EditorState2.breakKind is not written until a
        // button is clicked.
        lineBreakButton.setSelected(true);

        lineBreakButton.setOnClickListener(v -> selectLineBreak(this));
        sectionBreakButton.setOnClickListener(v -> selectSectionBreak(this));
        pageBreakButton.setOnClickListener(v -> selectPageBreak(this));
    }

    /**
     * The highlight changes first, then the type is stored and the refresh is requested.
     */
    public static void selectLineBreak(final BottomBreakToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.lineBreakButton);
        toolbarView.setSelectedBreakTool(BreakType.LINE_BREAK);
    }

    public static void selectSectionBreak(final BottomBreakToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.sectionBreakButton);
        toolbarView.setSelectedBreakTool(BreakType.SECTION_BREAK);
    }

    public static void selectPageBreak(final BottomBreakToolbarView toolbarView) {
        toolbarView.updateSelection(toolbarView.pageBreakButton);
        toolbarView.setSelectedBreakTool(BreakType.PAGE_BREAK);
    }

    /**
     * Writes the shared static break type, so every instance of this toolbar affects the same
     * value.
     */
    private void setSelectedBreakTool(final BreakType newBreak) {
        // Reading a static field makes sure EditorState is initialized.
        int initToken = EditorState.initToken;
        EditorState2.breakKind = newBreak;
        // The refresh is requested only after breakKind holds the new value.
        AppServices.getUiController().refreshUi(EditorState.uiBreakId);
    }

    /**
     * Clears all three buttons, then selects the one given, so exactly one of them stays
     * highlighted.
     */
    public void updateSelection(View selectedView) {

        lineBreakButton.setSelected(false);
        sectionBreakButton.setSelected(false);
        pageBreakButton.setSelected(false);

        selectedView.setSelected(true);
    }
}

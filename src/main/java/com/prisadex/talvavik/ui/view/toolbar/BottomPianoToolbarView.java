/*
 * Drives the bottom piano toolbar: seven duration buttons, at most one of them selected, plus
 * chord, dotted, tied, grace-chord and tuplet buttons. Each public select or toggle method logs an
 * analytics event and changes the bottom button. It copies the same state onto the matching button
 * of the main activity's floating toolbar when that toolbar and button exist, then writes the
 * choice into shared static editor state. refreshDottedState rewrites
 * EditorState2.selectedDuration into its dotted or undotted form to match the dotted button.
 * restoreToolbarState works the other way, rebuilding the buttons from the stored state.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.view.NoteButton;

import analytics.EventParams;

import appcontext.AppContext;

import app.ui.dialog.DialogClickListener;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.ToolbarClickListener;

import editor.EditorState;
import app.editor.EditorState2;

import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ToolbarClickListener2;
import app.ui.handlers.ViewClickHandler;
import app.ui.handlers.ViewClickListener2;

import intro.ClickActionListener;
import intro.EighthDottedClickListener;
import intro.ViewClickListener;

import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.SelectionActionListener;

import app.services2.AppServices;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.score.viewmodel.DottedDuration;

import java.util.HashMap;

public final class BottomPianoToolbarView extends ToolbarRelativeLayout {
    /**
     * Duration buttons, whole to sixty-fourth; selectNoteButton keeps at most one of them
     * selected, and refreshDottedState sets the dot each one draws.
     */
    public final NoteButton wholeNoteButton;

    public final NoteButton halfNoteButton;

    public final NoteButton quarterNoteButton;

    public final NoteButton eighthNoteButton;

    public final NoteButton sixteenthNoteButton;

    public final NoteButton thirtySecondNoteButton;

    public final NoteButton sixtyFourthNoteButton;

    public final View chordButton;

    public final View dottedButton;

    public final View tiedButton;

    public final View graceChordButton;

    public final View tupletButton;

    public static final int defaultIndex = 0;

    public BottomPianoToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_bottom_piano_toolbar, this);
        View view = findViewById(R.id.button_toolbar_bottom_piano_whole);
        // findViewById returns a plain View, so each duration button is cast; if the layout puts
        // another view type under one of these ids, the constructor throws ClassCastException.
        wholeNoteButton = (com.prisadex.talvavik.ui.view.NoteButton) view;
        view = findViewById(R.id.button_toolbar_bottom_piano_half);
        halfNoteButton = (com.prisadex.talvavik.ui.view.NoteButton) view;
        view = findViewById(R.id.button_toolbar_bottom_piano_quarter);
        quarterNoteButton = (com.prisadex.talvavik.ui.view.NoteButton) view;
        view = findViewById(R.id.button_toolbar_bottom_piano_eighth);
        eighthNoteButton = (com.prisadex.talvavik.ui.view.NoteButton) view;
        view = findViewById(R.id.button_toolbar_bottom_piano_sixteenth);
        sixteenthNoteButton = (com.prisadex.talvavik.ui.view.NoteButton) view;
        view = findViewById(R.id.button_toolbar_bottom_piano_thirty_second);
        thirtySecondNoteButton = (com.prisadex.talvavik.ui.view.NoteButton) view;
        view = findViewById(R.id.button_toolbar_bottom_piano_sixty_fourth);
        sixtyFourthNoteButton = (com.prisadex.talvavik.ui.view.NoteButton) view;
        view = findViewById(R.id.button_toolbar_bottom_chord);
        chordButton = view;
        view = findViewById(R.id.button_toolbar_bottom_dotted);
        dottedButton = view;
        view = findViewById(R.id.button_toolbar_bottom_tied);
        tiedButton = view;
        view = findViewById(R.id.button_toolbar_bottom_grace_chord);
        graceChordButton = view;
        view = findViewById(R.id.button_toolbar_bottom_tuplet);
        tupletButton = view;
        // Only the quarter button is marked at start; nothing is written to EditorState2 here, so
        // the stored duration stays whatever it already was.
        quarterNoteButton.setSelected(true);
        // Each button gets its own listener object built with this toolbar; the integer arguments
        // are passed as given.
        wholeNoteButton.setOnClickListener(new ConfirmActionListener(9, this));
        halfNoteButton.setOnClickListener(new ToolbarActionListener(10, this));
        quarterNoteButton.setOnClickListener(new DialogClickListener(9, this));
        eighthNoteButton.setOnClickListener(new ViewClickHandler(8, this));
        sixteenthNoteButton.setOnClickListener(new ClickDispatcher2(9, this));
        thirtySecondNoteButton.setOnClickListener(new ViewClickListener2(8, this));
        sixtyFourthNoteButton.setOnClickListener(new ClickActionListener(11, this));
        chordButton.setOnClickListener(new ViewClickListener(11, this));
        dottedButton.setOnClickListener(new EighthDottedClickListener(10, this));
        tiedButton.setOnClickListener(new ToolbarClickListener2(10, this));
        graceChordButton.setOnClickListener(new SelectionActionListener(7, this));
        tupletButton.setOnClickListener(new ToolbarClickListener(8, this));
    }

    /**
     * These getters read the button's selected flag. The toggle methods flip that flag and read it
     * back, so between calls the bottom buttons, not EditorState2, decide the next toggled value.
     */
    private final boolean getDottedSelected() {
        return dottedButton.isSelected();
    }

    private final boolean getGraceChordSelected() {
        return graceChordButton.isSelected();
    }

    private final boolean getTiedSelected() {
        return tiedButton.isSelected();
    }

    private final boolean getTupletSelected() {
        return tupletButton.isSelected();
    }

    /**
     * Only the views change here. The dot is applied to EditorState2.selectedDuration by
     * refreshDottedState, not by this setter.
     */
    private final void setDottedSelected(boolean selected) {
        dottedButton.setSelected(selected);
        // The floating toolbar is fetched from the main activity on every call rather than kept in
        // a field. When it or its dotted button is null, only the bottom button changes; the tied,
        // tuplet and grace-chord setters follow the same pattern.
        FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingDottedButton = floatingToolbar != null
                ? floatingToolbar.getDottedButton()
                : null;
        if (floatingDottedButton != null) {
            floatingDottedButton.setSelected(selected);
        }
    }

    /**
     * Only the views change here. toggleGraceChord and restoreToolbarState keep
     * EditorState2.graceNoteInserterMode in line.
     */
    private final void setGraceChordSelected(boolean selected) {
        graceChordButton.setSelected(selected);
        FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingGraceChordButton = floatingToolbar != null
                ? floatingToolbar.getGraceChordButton()
                : null;
        if (floatingGraceChordButton != null) {
            floatingGraceChordButton.setSelected(selected);
        }
    }

    private final void setSelectedNoteTool(DottedDuration duration) {
        // Ordinals of the undotted durations, from whole to sixty-fourth.
        switch (duration.toUndotted().ordinal()) {
            // An ordinal not listed here leaves every duration button as it was, but the duration
            // is still stored and refreshed below.
            case 1:
                selectNoteButton(wholeNoteButton);
                break;
            case 3:
                selectNoteButton(halfNoteButton);
                break;
            case 5:
                selectNoteButton(quarterNoteButton);
                break;
            case 7:
                selectNoteButton(eighthNoteButton);
                break;
            case 9:
                selectNoteButton(sixteenthNoteButton);
                break;
            case 11:
                selectNoteButton(thirtySecondNoteButton);
                break;
            case 12:
                selectNoteButton(sixtyFourthNoteButton);
                break;
        }
        setSelectedNoteToolValue(duration);
        refreshDottedState();
        // restoreToolbarState re-applies the stored duration to the buttons only when
        // noteToolState is 1, which this line sets.
        EditorState.noteToolState = 1;
        // The score view is redrawn only after the stored duration, dotted or not, is final.
        AppContext.getMainActivity()
                .getScoreView()
                .refresh();
    }

    private final void setSelectedNoteToolValue(DottedDuration duration) {
        // Writes the shared field without touching any view; callers update the buttons
        // themselves.
        EditorState2.selectedDuration = duration;
    }

    private final void setTiedSelected(boolean selected) {
        tiedButton.setSelected(selected);
        FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingTiedButton = floatingToolbar != null
                ? floatingToolbar.getTiedButton()
                : null;
        if (floatingTiedButton != null) {
            floatingTiedButton.setSelected(selected);
        }
    }

    private final void setTupletSelected(boolean selected) {
        tupletButton.setSelected(selected);
        FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingTupletButton = floatingToolbar != null
                ? floatingToolbar.getTupletButton()
                : null;
        if (floatingTupletButton != null) {
            floatingTupletButton.setSelected(selected);
        }
    }

    public final void toggleDotted() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("dotted_bottom_toolbar_selected",properties);
        setDottedSelected(!getDottedSelected());
        refreshDottedState();
    }

    public final void toggleGraceChord() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("grace_chord_bottom_toolbar_selected",properties);
        setGraceChordSelected(!getGraceChordSelected());
        // The mode is read back from the button after the flip, so
        // EditorState2.graceNoteInserterMode equals the new selected state.
        EditorState2.graceNoteInserterMode = getGraceChordSelected();
    }

    public final void selectEighthNote() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("eighth_note_bottom_toolbar_selected",properties);
        // Each select method logs its own event and then goes through setSelectedNoteTool. That
        // one call handles the dot, the noteToolState flag and the score redraw for all durations.
        setSelectedNoteTool(DottedDuration.EIGHTH);
    }

    public final void selectHalfNote() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("half_note_bottom_toolbar_selected",properties);
        setSelectedNoteTool(DottedDuration.HALF);
    }

    public final void selectQuarterNote() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("quarter_note_bottom_toolbar_selected",properties);
        setSelectedNoteTool(DottedDuration.QUARTER);
    }

    public final void selectSixteenthNote() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("sixteenth_note_bottom_toolbar_selected",properties);
        setSelectedNoteTool(DottedDuration.SIXTEENTH);
    }

    public final void selectSixtyFourthNote() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("sixty_frth_note_bottom_toolbar_selected",properties);
        setSelectedNoteTool(DottedDuration.SIXTY_FOURTH);
    }

    public final void selectThirtySecondNote() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("trty_scnd_note_bottom_toolbar_selected",properties);
        setSelectedNoteTool(DottedDuration.THIRTY_SECOND);
    }

    public final void selectWholeNote() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("whole_note_bottom_toolbar_selected",properties);
        setSelectedNoteTool(DottedDuration.WHOLE);
    }

    public final void toggleTied() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("tied_bottom_toolbar_selected",properties);
        setTiedSelected(!getTiedSelected());
        // As with the grace chord, the stored flag is read back from the button after the flip.
        EditorState2.tied = getTiedSelected();
    }

    public final void toggleTuplet() {
        HashMap properties = EventParams.create();
        AppServices.getAnalyticsWrapper().track("tuplet_bottom_toolbar_selected",properties);
        setTupletSelected(!getTupletSelected());
        EditorState2.tupletMode = getTupletSelected();
        // bottomTupletToolbar is used without a null check, unlike the floating toolbar, so it
        // must exist when this runs. GONE also removes it from layout while tuplet mode is off.
        View view = AppContext.getMainActivity().bottomTupletToolbar;
        view.setVisibility(EditorState2.tupletMode ? View.VISIBLE : View.GONE);
    }

    public final void selectNoteButton(NoteButton noteButton) {
        // Each duration button is selected only if it is the one passed in, so at most one stays
        // on. Passing null, as restoreToolbarState does on a default load, clears all seven.
        wholeNoteButton.setSelected(noteButton == wholeNoteButton);
        FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingNoteWholeButton = floatingToolbar != null
                ? floatingToolbar.getNoteWholeButton()
                : null;
        if (floatingNoteWholeButton != null) {
            // The floating copy reads the bottom button's new state back instead of repeating the
            // comparison, so the two stay equal.
            floatingNoteWholeButton.setSelected(wholeNoteButton.isSelected());
        }
        halfNoteButton.setSelected(noteButton == halfNoteButton);
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingNoteHalfButton = floatingToolbar != null
                ? floatingToolbar.getNoteHalfButton()
                : null;
        if (floatingNoteHalfButton != null) {
            floatingNoteHalfButton.setSelected(halfNoteButton.isSelected());
        }
        quarterNoteButton.setSelected(noteButton == quarterNoteButton);
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingNoteQuarterButton = floatingToolbar != null
                ? floatingToolbar.getNoteQuarterButton()
                : null;
        if (floatingNoteQuarterButton != null) {
            floatingNoteQuarterButton.setSelected(quarterNoteButton.isSelected());
        }
        eighthNoteButton.setSelected(noteButton == eighthNoteButton);
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingNoteEighthButton = floatingToolbar != null
                ? floatingToolbar.getNoteEighthButton()
                : null;
        if (floatingNoteEighthButton != null) {
            floatingNoteEighthButton.setSelected(eighthNoteButton.isSelected());
        }
        sixteenthNoteButton.setSelected(noteButton == sixteenthNoteButton);
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingNoteSixteenthButton = floatingToolbar != null
                ? floatingToolbar.getNoteSixteenthButton()
                : null;
        if (floatingNoteSixteenthButton != null) {
            floatingNoteSixteenthButton.setSelected(sixteenthNoteButton.isSelected());
        }
        thirtySecondNoteButton.setSelected(noteButton == thirtySecondNoteButton);
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingNoteThirtySecondButton = floatingToolbar != null
                ? floatingToolbar.getNoteThirtySecondButton()
                : null;
        if (floatingNoteThirtySecondButton != null) {
            floatingNoteThirtySecondButton.setSelected(thirtySecondNoteButton.isSelected());
        }
        sixtyFourthNoteButton.setSelected(noteButton == sixtyFourthNoteButton);
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View floatingNoteSixtyFourthButton = floatingToolbar != null
                ? floatingToolbar.getNoteSixtyFourthButton()
                : null;
        if (floatingNoteSixtyFourthButton != null) {
            floatingNoteSixtyFourthButton.setSelected(sixtyFourthNoteButton.isSelected());
        }
    }

    /**
     * Rewrites the stored note tool to its dotted or undotted form to match the bottom dotted
     * button, then updates the dot drawn on all fourteen note buttons. For example, with dotted
     * off, a stored dotted quarter becomes its toUndotted() form. EditorState2.selectedDuration
     * must be non-null here.
     */
    public final void refreshDottedState() {
        // Only the bottom dotted button decides the dot; the floating dotted button is not read
        // here.
        boolean dotted = getDottedSelected();
        setSelectedNoteToolValue(dotted ? EditorState2.selectedDuration
                .toDotted() : EditorState2.selectedDuration
                .toUndotted());
        wholeNoteButton.setDotted(dotted);
        halfNoteButton.setDotted(dotted);
        quarterNoteButton.setDotted(dotted);
        eighthNoteButton.setDotted(dotted);
        sixteenthNoteButton.setDotted(dotted);
        thirtySecondNoteButton.setDotted(dotted);
        sixtyFourthNoteButton.setDotted(dotted);
        // The floating note buttons get the same dot flag, each one skipped when the toolbar or
        // that button is null.
        FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        NoteButton floatingNoteWholeButton = floatingToolbar != null
                ? floatingToolbar.getNoteWholeButton()
                : null;
        if (floatingNoteWholeButton != null) {
            floatingNoteWholeButton.setDotted(dotted);
        }
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        NoteButton floatingNoteHalfButton = floatingToolbar != null
                ? floatingToolbar.getNoteHalfButton()
                : null;
        if (floatingNoteHalfButton != null) {
            floatingNoteHalfButton.setDotted(dotted);
        }
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        NoteButton floatingNoteQuarterButton = floatingToolbar != null
                ? floatingToolbar.getNoteQuarterButton()
                : null;
        if (floatingNoteQuarterButton != null) {
            floatingNoteQuarterButton.setDotted(dotted);
        }
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        NoteButton floatingNoteEighthButton = floatingToolbar != null
                ? floatingToolbar.getNoteEighthButton()
                : null;
        if (floatingNoteEighthButton != null) {
            floatingNoteEighthButton.setDotted(dotted);
        }
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        NoteButton floatingNoteSixteenthButton = floatingToolbar != null
                ? floatingToolbar.getNoteSixteenthButton()
                : null;
        if (floatingNoteSixteenthButton != null) {
            floatingNoteSixteenthButton.setDotted(dotted);
        }
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        NoteButton floatingNoteThirtySecondButton = floatingToolbar != null
                ? floatingToolbar.getNoteThirtySecondButton()
                : null;
        if (floatingNoteThirtySecondButton != null) {
            floatingNoteThirtySecondButton.setDotted(dotted);
        }
        floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        NoteButton floatingNoteSixtyFourthButton = floatingToolbar != null
                ? floatingToolbar.getNoteSixtyFourthButton()
                : null;
        if (floatingNoteSixtyFourthButton != null) {
            floatingNoteSixtyFourthButton.setDotted(dotted);
        }
    }

    /**
     * Rebuilds the views from EditorState. Dotted is set first so that refreshDottedState, called
     * from setSelectedNoteTool, keeps the stored dot instead of stripping it. On a default load,
     * all duration buttons are cleared and the stored tool is left as it is. If noteToolState is not 1,
     * the duration buttons keep their current state.
     */
    public final void restoreToolbarState(boolean defaultLoad) {
        // Reads selectedDuration directly, so it must be non-null before this is called.
        setDottedSelected(EditorState2.selectedDuration.dotted);
        if (defaultLoad) {
            // Null matches no button, so every bottom and floating duration button ends
            // unselected.
            selectNoteButton(null);
        } else if (EditorState.noteToolState == 1) {
            setSelectedNoteTool(EditorState2.selectedDuration);
        }
        // These three calls only set the views, since EditorState2 already holds the values. The
        // tuplet toolbar's visibility is not changed here, unlike in toggleTuplet.
        setGraceChordSelected(EditorState2.graceNoteInserterMode);
        setTiedSelected(EditorState2.tied);
        setTupletSelected(EditorState2.tupletMode);
    }
}

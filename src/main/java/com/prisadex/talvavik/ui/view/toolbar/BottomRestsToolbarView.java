/*
 * Drives the bottom rest toolbar, where each of seven buttons picks a rest duration and a second
 * tap on the active one turns the rest tool off. Each select method reads the static
 * EditorState.selectedRestDuration, EditorState.noteToolState and EditorState2.toolType; on a
 * repeat it calls deselectRestTool, otherwise it logs an analytics event and calls
 * setRestSelected. setRestSelected clears every rest button here and on the main activity's
 * floating toolbar, highlights the matching pair, stores the duration with mode 2, refreshes the
 * score view and sets the edit tool mode. Because resetRestButtons runs first on both paths, at
 * most one duration stays highlighted across the two toolbars.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import app.core2.ChordHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;


import com.prisadex.talvavik.R;

import app.services2.AppServices;
import app.score.viewmodel.NoteDuration;
import app.score.viewmodel.ToolType;
import app.toolbar.listeners.ToolbarRelativeLayout;
import app.ui.handlers.ToolbarClickHandler;
import app.ui.handlers.ToolbarClickListener;
import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.ViewClickHandler;
import app.ui.listeners.ZoomAndSelectionClickListener;
import appcontext.AppContext;
import click.ButtonClickListener;
import app.editor.EditorState2;
import analytics.EventParams;

import java.util.HashMap;

public final class BottomRestsToolbarView extends ToolbarRelativeLayout {
    public final static int DEFAULT_VALUE = 0;

    /**
     * The seven buttons follow the order of the NoteDuration ordinals 0 to 6 that setRestSelected
     * switches on, and each is assigned once in the constructor.
     */
    public final View wholeRestButton;
    public final View halfRestButton;
    public final View quarterRestButton;
    public final View eighthRestButton;
    public final View sixteenthRestButton;
    public final View thirtySecondRestButton;
    public final View sixtyFourthRestButton;


    public BottomRestsToolbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before the lookups below, which search the views it adds.
        View.inflate(context, R.layout.layout_bottom_rests_toolbar, this);

        View wholeView = findViewById(R.id.button_toolbar_bottom_rest_whole);
        wholeRestButton = wholeView;
        View halfView = findViewById(R.id.button_toolbar_bottom_rest_half);
        halfRestButton = halfView;
        View quarterView = findViewById(R.id.button_toolbar_bottom_rest_quarter);
        quarterRestButton = quarterView;
        View eighthView = findViewById(R.id.button_toolbar_bottom_rest_eighth);
        eighthRestButton = eighthView;
        View sixteenthView = findViewById(R.id.button_toolbar_bottom_rest_sixteenth);
        sixteenthRestButton = sixteenthView;
        View thirtySecondView = findViewById(R.id.button_toolbar_bottom_rest_thirty_second);
        thirtySecondRestButton = thirtySecondView;
        View sixtyFourthView = findViewById(R.id.button_toolbar_bottom_rest_sixty_fourth);
        sixtyFourthRestButton = sixtyFourthView;

        // Every listener gets this view plus an int; the first three take them as (int, view) and
        // the last four as (view, int), so each argument order has to match its own class's
        // constructor.
        wholeRestButton.setOnClickListener(new ToolbarClickListener(8, BottomRestsToolbarView.this));
        halfRestButton.setOnClickListener(new ToolbarClickHandler(9, BottomRestsToolbarView.this));
        quarterRestButton.setOnClickListener(new ButtonClickListener(9, BottomRestsToolbarView.this));
        eighthRestButton.setOnClickListener(new ViewClickHandler(10, BottomRestsToolbarView.this));
        sixteenthRestButton.setOnClickListener(new ControlActionClickListener(BottomRestsToolbarView.this, 6));
        thirtySecondRestButton.setOnClickListener(new SettingsClickListener(BottomRestsToolbarView.this, 5));
        sixtyFourthRestButton.setOnClickListener(new ZoomAndSelectionClickListener(BottomRestsToolbarView.this, 8));
    }

    /**
     * Runs in a fixed order: clear all fourteen rest buttons, select the pair for the duration,
     * then write state, refresh and set the tool mode. Without the reset, the previously chosen
     * rest would stay highlighted next to the new one.
     */
    private final void setRestSelected(NoteDuration duration) {
        resetRestButtons();
        // Ordinals: whole, half, quarter, eighth, sixteenth, thirty-second, sixty-fourth
        switch (duration.ordinal()) {
            case 0: {
                wholeRestButton.setSelected(true);
                // Every case has this shape: the floating toolbar may be null, and when present it
                // may return a null button, so both are checked before the counterpart is selected
                // to mirror this toolbar.
                FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
                View restWholeButton = null;
                if (floatingToolbar != null) {
                    restWholeButton = floatingToolbar.getRestWholeButton();
                }
                if (restWholeButton != null) {
                    restWholeButton.setSelected(true);
                }
                break;
            }
            case 1: {
                halfRestButton.setSelected(true);
                FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
                View restHalfButton = null;
                if (floatingToolbar != null) {
                    restHalfButton = floatingToolbar.getRestHalfButton();
                }
                if (restHalfButton != null) {
                    restHalfButton.setSelected(true);
                }
                break;
            }
            case 2: {
                quarterRestButton.setSelected(true);
                FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
                View restQuarterButton = null;
                if (floatingToolbar != null) {
                    restQuarterButton = floatingToolbar.getRestQuarterButton();
                }
                if (restQuarterButton != null) {
                    restQuarterButton.setSelected(true);
                }
                break;
            }
            case 3: {
                // Boolean.parseBoolean("true") yields true, so this case behaves like the others.
                eighthRestButton.setSelected(Boolean.parseBoolean("true"));
                FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
                View restEighthButton = null;
                if (floatingToolbar != null) {
                    restEighthButton = floatingToolbar.getRestEighthButton();
                }
                if (restEighthButton != null) {
                    restEighthButton.setSelected(Boolean.parseBoolean("true"));
                }
                break;
            }
            case 4: {
                sixteenthRestButton.setSelected(true);
                FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
                View restSixteenthButton = null;
                if (floatingToolbar != null) {
                    restSixteenthButton = floatingToolbar.getRestSixteenthButton();
                }
                if (restSixteenthButton != null) {
                    restSixteenthButton.setSelected(true);
                }
                break;
            }
            case 5: {
                thirtySecondRestButton.setSelected(true);
                FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
                View restThirtySecondButton = null;
                if (floatingToolbar != null) {
                    restThirtySecondButton = floatingToolbar.getRestThirtySecondButton();
                }
                if (restThirtySecondButton != null) {
                    restThirtySecondButton.setSelected(true);
                }
                break;
            }
            case 6: {
                sixtyFourthRestButton.setSelected(true);
                FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
                View restSixtyFourthButton = null;
                if (floatingToolbar != null) {
                    restSixtyFourthButton = floatingToolbar.getRestSixtyFourthButton();
                }
                if (restSixtyFourthButton != null) {
                    restSixtyFourthButton.setSelected(true);
                }
                break;
            }
            // An ordinal outside 0 to 6 highlights nothing, yet the duration and mode 2 are still
            // stored below.
            default:
                break;
        }
        // State is written before the refresh, so it reads the new duration and mode 2, as the notes toolbar does.
        // Mode 2 is also the value the select methods test to detect a repeated tap.
        EditorState.selectedRestDuration = duration;
        EditorState.noteToolState = 2;
        AppContext.getMainActivity().getScoreView().refresh();
        // When ChordHelper.isPianoMode reports the current tool type as piano, the mode set is
        // EDIT_PIANO; in every other case it is EDIT.
        if (ChordHelper.isPianoMode(EditorState2.toolType)) {
            AppServices.documentLoader.setToolMode(ToolType.EDIT_PIANO, false);
        } else {
            AppServices.documentLoader.setToolMode(ToolType.EDIT, false);
        }
    }

    /**
     * Toggles the eighth rest. Example: with tool EDIT, noteToolState 2 and duration EIGHTH, all
     * three tests pass, so deselectRestTool sets noteToolState to 3. A second tap then sees 3,
     * fails the test, logs the event and calls setRestSelected, which restores EIGHTH with mode 2.
     * With QUARTER active instead, a tap switches straight to EIGHTH.
     */
    public final void selectEighthRest() {
        NoteDuration duration = EditorState.selectedRestDuration;
        ToolType tool = EditorState2.toolType;
        int sel = EditorState.noteToolState;
        // ArraysKt.contains on a one-element array acts as an equality test; a null duration or
        // tool simply fails the match and leads to the selecting branch.
        if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO}, tool) && sel == 2 && kotlin.collections.ArraysKt.contains(new NoteDuration[]{NoteDuration.EIGHTH}, duration)) {
            deselectRestTool();
        } else {
            // Only the selecting branch logs here; a deselect is logged as note_tool_unselected
            // inside deselectRestTool.
            HashMap map = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("eighth_rest_bottom_toolbar_selected", map);
            setRestSelected(NoteDuration.EIGHTH);
        }
    }

    /**
     * This is a toggle. When the check on tool EDIT or EDIT_PIANO, selection mode 2 and duration HALF passes,
     * the rest tool is turned off. Otherwise the analytics event is logged and HALF becomes
     * active.
     */
    public final void selectHalfRest() {
        NoteDuration duration = EditorState.selectedRestDuration;
        ToolType tool = EditorState2.toolType;
        int sel = EditorState.noteToolState;
        if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO}, tool) && sel == 2 && kotlin.collections.ArraysKt.contains(new NoteDuration[]{NoteDuration.HALF}, duration)) {
            deselectRestTool();
        } else {
            HashMap map = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("half_rest_bottom_toolbar_selected", map);
            setRestSelected(NoteDuration.HALF);
        }
    }

    /**
     * The same toggle for QUARTER: a match in EDIT or EDIT_PIANO with mode 2 turns the tool off,
     * and anything else selects QUARTER.
     */
    public final void selectQuarterRest() {
        NoteDuration duration = EditorState.selectedRestDuration;
        ToolType tool = EditorState2.toolType;
        int sel = EditorState.noteToolState;
        // If the tool is neither EDIT nor EDIT_PIANO, even a quarter rest already stored with mode
        // 2 is selected again rather than turned off.
        if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO}, tool) && sel == 2 && kotlin.collections.ArraysKt.contains(new NoteDuration[]{NoteDuration.QUARTER}, duration)) {
            deselectRestTool();
        } else {
            HashMap map = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("quarter_rest_bottom_toolbar_selected", map);
            setRestSelected(NoteDuration.QUARTER);
        }
    }

    /**
     * The same toggle for SIXTEENTH, built on the shared test and setRestSelected.
     */
    public final void selectSixteenthRest() {
        NoteDuration duration = EditorState.selectedRestDuration;
        ToolType tool = EditorState2.toolType;
        int sel = EditorState.noteToolState;
        if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO}, tool) && sel == 2 && kotlin.collections.ArraysKt.contains(new NoteDuration[]{NoteDuration.SIXTEENTH}, duration)) {
            deselectRestTool();
        } else {
            HashMap map = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("sixteenth_rest_bottom_toolbar_selected", map);
            setRestSelected(NoteDuration.SIXTEENTH);
        }
    }

    /**
     * The same toggle for SIXTY_FOURTH; the event name logged here is used exactly as written.
     */
    public final void selectSixtyFourthRest() {
        NoteDuration duration = EditorState.selectedRestDuration;
        ToolType tool = EditorState2.toolType;
        int sel = EditorState.noteToolState;
        if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO}, tool) && sel == 2 && kotlin.collections.ArraysKt.contains(new NoteDuration[]{NoteDuration.SIXTY_FOURTH}, duration)) {
            deselectRestTool();
        } else {
            HashMap map = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("sixty_frth_rest_bottom_toolbar_selected", map);
            setRestSelected(NoteDuration.SIXTY_FOURTH);
        }
    }

    /**
     * The same toggle for THIRTY_SECOND; the event name logged here is used exactly as written.
     */
    public final void selectThirtySecondRest() {
        NoteDuration duration = EditorState.selectedRestDuration;
        ToolType tool = EditorState2.toolType;
        int sel = EditorState.noteToolState;
        if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO}, tool) && sel == 2 && kotlin.collections.ArraysKt.contains(new NoteDuration[]{NoteDuration.THIRTY_SECOND}, duration)) {
            deselectRestTool();
        } else {
            HashMap map = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("trty_scnd_rest_bottom_toolbar_selected", map);
            setRestSelected(NoteDuration.THIRTY_SECOND);
        }
    }

    /**
     * The same toggle for WHOLE, the duration with ordinal 0 in setRestSelected.
     */
    public final void selectWholeRest() {
        NoteDuration duration = EditorState.selectedRestDuration;
        ToolType tool = EditorState2.toolType;
        int sel = EditorState.noteToolState;
        if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO}, tool) && sel == 2 && kotlin.collections.ArraysKt.contains(new NoteDuration[]{NoteDuration.WHOLE}, duration)) {
            deselectRestTool();
        } else {
            HashMap map = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("whole_rest_bottom_toolbar_selected", map);
            setRestSelected(NoteDuration.WHOLE);
        }
    }

    /**
     * Turns the rest tool off by clearing all fourteen buttons and setting noteToolState to 3.
     * Since 3 is not 2, the next tap on any rest, including the last one, selects it again. It
     * leaves selectedRestDuration and the tool mode unchanged and does not refresh the score view.
     */
    public final void deselectRestTool() {
        HashMap map = EventParams.createParams();
        AppServices.getAnalyticsWrapper().logEvent("note_tool_unselected", map);
        resetRestButtons();
        EditorState.noteToolState = 3;
    }

    /**
     * Clears the seven buttons here, then their seven counterparts on the floating toolbar. It is
     * public, and both setRestSelected and deselectRestTool call it first.
     */
    public final void resetRestButtons() {
        wholeRestButton.setSelected(Boolean.parseBoolean("false"));
        halfRestButton.setSelected(Boolean.parseBoolean("false"));
        quarterRestButton.setSelected(Boolean.parseBoolean("false"));
        eighthRestButton.setSelected(Boolean.parseBoolean("false"));
        sixteenthRestButton.setSelected(Boolean.parseBoolean("false"));
        thirtySecondRestButton.setSelected(Boolean.parseBoolean("false"));
        sixtyFourthRestButton.setSelected(Boolean.parseBoolean("false"));
        // The main activity's floatingToolbar is fetched again before each counterpart, and a
        // missing toolbar or button is skipped without error.
        FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
        View restWholeButton = null;
        if (floatingToolbar != null) {
            restWholeButton = floatingToolbar.getRestWholeButton();
        }
        if (restWholeButton != null) {
            restWholeButton.setSelected(Boolean.parseBoolean("false"));
        }
        FloatingToolbarView floatingToolbar2 = AppContext.getMainActivity().floatingToolbar;
        View restHalfButton = null;
        if (floatingToolbar2 != null) {
            restHalfButton = floatingToolbar2.getRestHalfButton();
        }
        if (restHalfButton != null) {
            restHalfButton.setSelected(Boolean.parseBoolean("false"));
        }
        FloatingToolbarView floatingToolbar3 = AppContext.getMainActivity().floatingToolbar;
        View restQuarterButton = null;
        if (floatingToolbar3 != null) {
            restQuarterButton = floatingToolbar3.getRestQuarterButton();
        }
        if (restQuarterButton != null) {
            restQuarterButton.setSelected(Boolean.parseBoolean("false"));
        }
        FloatingToolbarView floatingToolbar4 = AppContext.getMainActivity().floatingToolbar;
        View restEighthButton = null;
        if (floatingToolbar4 != null) {
            restEighthButton = floatingToolbar4.getRestEighthButton();
        }
        if (restEighthButton != null) {
            restEighthButton.setSelected(Boolean.parseBoolean("false"));
        }
        FloatingToolbarView floatingToolbar5 = AppContext.getMainActivity().floatingToolbar;
        View restSixteenthButton = null;
        if (floatingToolbar5 != null) {
            restSixteenthButton = floatingToolbar5.getRestSixteenthButton();
        }
        if (restSixteenthButton != null) {
            restSixteenthButton.setSelected(Boolean.parseBoolean("false"));
        }
        FloatingToolbarView floatingToolbar6 = AppContext.getMainActivity().floatingToolbar;
        View restThirtySecondButton = null;
        if (floatingToolbar6 != null) {
            restThirtySecondButton = floatingToolbar6.getRestThirtySecondButton();
        }
        if (restThirtySecondButton != null) {
            restThirtySecondButton.setSelected(Boolean.parseBoolean("false"));
        }
        FloatingToolbarView floatingToolbar7 = AppContext.getMainActivity().floatingToolbar;
        View restSixtyFourthButton = null;
        if (floatingToolbar7 != null) {
            restSixtyFourthButton = floatingToolbar7.getRestSixtyFourthButton();
        }
        if (restSixtyFourthButton != null) {
            restSixtyFourthButton.setSelected(Boolean.parseBoolean("false"));
        }
    }

}

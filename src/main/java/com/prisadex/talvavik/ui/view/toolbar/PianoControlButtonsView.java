/*
 * Provides the piano toolbar: it inflates the piano control layout, binds its buttons and attaches
 * a listener to each one, passing this view to every listener. The static handlers share one
 * sequence: log an analytics event, call refreshUi, change the score or the cursor, then update
 * the cursor state through the UI controller. Edit handlers run their PianoInput call and the
 * cursor update while holding AppServices.lock, and finish with CursorVisible and true. Cursor
 * moves change ProjectHistory's cursor without that lock, and finish with CursorSelected and
 * false. Vertical moves look first for a visible staff in the same bar column, then use the page
 * layout to reach the adjacent score line.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.i0_2;

import appcontext.AppContext;

import click.LoopStartClickListener;
import click.SopranoClickListener;

import com.prisadex.talvavik.MainApplication;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Bar_499_500_501;

import common.Pair;

import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.core2.SheetMusicHelper;

import app.editor.EditorState2;

import analytics.EventParams;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.AltoClickListener;
import app.ui.handlers.ToolbarClickHandler;
import app.ui.handlers.ToolbarClickListener;
import app.ui.handlers.ToolbarClickListener2;
import app.ui.handlers.ViewClickDispatcher;
import app.ui.handlers.ViewClickListener;

import app.project.state.ProjectHistory;

import intro.ClickActionListener;
import intro.EditorClickListener;
import intro.EighthDottedClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.listeners.ButtonClickListener;

import piano.PianoInput;

import app.drawables.DrawableUtils;

import app.score.BarViewModelAddress;
import app.score.ScoreLineViewModelAddress;
import app.score.StaffViewModelAddress;

import app.services2.AppServices;

import app.media.AppStore;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.notation.AutoRepeatTouchListener;

import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;

/**
 * Each View field is assigned once in the constructor from the inflated layout, so the fields are
 * only valid after that inflation has succeeded.
 */
public final class PianoControlButtonsView extends ToolbarRelativeLayout {
    public static final int $stable = 0;
    public final View backspaceButton;
    public final View beamConnectionButton;
    public final View cursorDownButton;
    public final View cursorLeftButton;
    public final View cursorRightButton;
    public final View cursorUpButton;
    public final View deleteButton;
    public final View insertButton;
    /**
     * Label whose color and weight updateButtonTextStyle switches as the editor's insert mode
     * changes.
     */
    public final TextView insertButtonText;
    public final View lineDirectionButton;
    public final View lockButton;
    public final TextView deleteButtonText;
    public final View restButtons;
    public final View restEighthButton;
    public final View restHalfButton;
    public final View restQuarterButton;
    public final View restSixteenthButton;
    public final View restSixtyFourthButton;
    public final View restThirtySecondButton;

    public PianoControlButtonsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflation has to come before every findViewById below, because the lookups search the
        // children that inflation attaches to this view; called earlier they would find nothing.
        View.inflate(context, R.layout.layout_piano_control_buttons, this);
        this.cursorRightButton = findViewById(R.id.sheet_music_cursor_right_button);
        this.cursorLeftButton = findViewById(R.id.sheet_music_cursor_left_button);
        this.cursorUpButton = findViewById(R.id.sheet_music_cursor_up_button);
        this.cursorDownButton = findViewById(R.id.sheet_music_cursor_down_button);
        this.insertButton = findViewById(R.id.piano_insert_button);
        this.lockButton = findViewById(R.id.piano_lock_button);
        this.deleteButton = findViewById(R.id.piano_delete_button);
        this.beamConnectionButton = findViewById(R.id.piano_beam_connection_button);
        this.lineDirectionButton = findViewById(R.id.piano_line_direction_button);
        this.restButtons = findViewById(R.id.piano_rest_buttons);
        this.backspaceButton = findViewById(R.id.piano_backspace_button);
        this.restHalfButton = findViewById(R.id.button_piano_rest_half);
        this.restQuarterButton = findViewById(R.id.button_piano_rest_quarter);
        this.restEighthButton = findViewById(R.id.button_piano_rest_eighth);
        this.restSixteenthButton = findViewById(R.id.button_piano_rest_sixteenth);
        this.restThirtySecondButton = findViewById(R.id.button_piano_rest_thirty_second);
        this.restSixtyFourthButton = findViewById(R.id.button_piano_rest_sixty_fourth);
        // The two label ids must refer to TextView instances in the layout, or these casts throw
        // ClassCastException while the view is being built.
        this.insertButtonText = (TextView) findViewById(R.id.piano_insert_button_text);
        this.deleteButtonText = (TextView) findViewById(R.id.piano_delete_button_text);
        // Right, left and backspace get a touch listener wrapped in AutoRepeatTouchListener with
        // the same 100L argument, while every other button gets a plain click listener.
        this.cursorRightButton.setOnTouchListener(new AutoRepeatTouchListener(100L, new ClickActionListener(14, this)));
        this.cursorLeftButton.setOnTouchListener(new AutoRepeatTouchListener(100L, new ClickDispatcher(11, this)));
        this.cursorUpButton.setOnClickListener(new ButtonClickListener(11, this));
        this.cursorDownButton.setOnClickListener(new ViewClickDispatcher(11, this));
        this.insertButton.setOnClickListener(new ViewClickListener(10, this));
        this.lockButton.setOnClickListener(new app.ui.listeners.ToolbarClickListener(12, this));
        this.deleteButton.setOnClickListener(new AltoClickListener(9, this));
        this.beamConnectionButton.setOnClickListener(new ToolbarClickListener(11, this));
        this.lineDirectionButton.setOnClickListener(new ToolbarClickHandler(12, this));
        this.backspaceButton.setOnTouchListener(new AutoRepeatTouchListener(100L, new click.ButtonClickListener(12, this)));
        this.restHalfButton.setOnClickListener(new intro.ViewClickListener(14, this));
        this.restQuarterButton.setOnClickListener(new EighthDottedClickListener(13, this));
        this.restEighthButton.setOnClickListener(new ToolbarClickListener2(12, this));
        this.restSixteenthButton.setOnClickListener(new LoopStartClickListener(11, this));
        this.restThirtySecondButton.setOnClickListener(new EditorClickListener(10, this));
        this.restSixtyFourthButton.setOnClickListener(new SopranoClickListener(11, this));
        // Label style and the lock's selected flag are set from static editor state here at
        // construction. updateButtonTextStyle can be called again later, but no other code in this
        // class sets the lock's selected flag.
        updateButtonTextStyle();
        this.lockButton.setSelected(EditorState2.cursorLocked);
    }


    /**
     * Logging and refreshUi run before the lock is taken, so only the backspace edit and the
     * cursor update run while holding it. The PianoInput instance is read from
     * AppServices.jsonParser before entering the lock.
     */
    public static void handleBackspaceClick() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("piano_backspace_button_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        PianoInput piano = AppServices.jsonParser;
        // The edit and the cursor update share one synchronized block, so other code that
        // synchronizes on AppServices.lock cannot run between them.
        synchronized (AppServices.lock) {
            piano.backspace();
            // After an edit the cursor is made visible with true, whereas the cursor-move handlers
            // pass CursorSelected and false.
            AppServices.getUiController().updateCursorState(CursorState.CursorVisible.INSTANCE, true);
        }
    }

    /**
     * Follows the same log, refresh, lock, edit and cursor-update sequence as
     * handleBackspaceClick, but beam is a static call on PianoInput rather than a call on the
     * instance from AppServices.
     */
    public static void handleBeamClick() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("piano_beam_button_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        synchronized (AppServices.lock) {
            PianoInput.beam();
            AppServices.getUiController().updateCursorState(CursorState.CursorVisible.INSTANCE, true);
        }
    }

    /**
     * Same sequence as handleBackspaceClick, calling delete on the PianoInput instance in place of
     * backspace.
     */
    public static void handleDeleteClick() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("piano_delete_button_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        PianoInput piano = AppServices.jsonParser;
        synchronized (AppServices.lock) {
            piano.delete();
            AppServices.getUiController().updateCursorState(CursorState.CursorVisible.INSTANCE, true);
        }
    }

    /**
     * Same sequence as handleBeamClick, with the static toggleLineDirection as the edit done under
     * the lock.
     */
    public static void handleLineDirectionClick() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("piano_line_direction_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        synchronized (AppServices.lock) {
            PianoInput.toggleLineDirection();
            AppServices.getUiController().updateCursorState(CursorState.CursorVisible.INSTANCE, true);
        }
    }

    /**
     * Moves the cursor one staff down without taking AppServices.lock. If a lower staff in the
     * same bar column has getShow true, the cursor keeps its layer and chord index; otherwise it
     * goes to the top staff of the next score line at chord 0. When neither target exists, only
     * the cursor state is updated.
     */
    public static void moveCursorDown() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("move_cursor_to_down_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        ChordAddress cursorLocation = ProjectHistory.getCurrentCursor();
        LayerAddress layerAddress = cursorLocation.layerAddress;
        BarAddress barAddress = layerAddress.barAddress;
        // If the cursor's bar is not found in the sheet music, no target is searched and the
        // method only updates the cursor state at the end.
        Bar_499_500_501 bar = AppStore.getBarAt(barAddress, ProjectHistory.getCurrentProject().getSheetMusic());
        ChordAddress newCursorLocation = null;
        if (bar != null) {
            int chordIndex = cursorLocation.chordIndex;
            // The search starts one staff below the cursor. Example: with the cursor on staff 1 of
            // 4, staff 2 hidden and staff 3 shown, staffIndex goes 2, then 3, and
            // visibleStaffIndex becomes 3.
            int staffIndex = cursorLocation.layerAddress.barAddress.staffIndex + 1;
            int noOfStaffs = SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic());
            // Look for the next visible staff below the cursor
            Integer visibleStaffIndex;
            while (true) {
                // Reaching noOfStaffs means no staff below is shown, or there is none, and that
                // selects the score-line fallback.
                if (staffIndex >= noOfStaffs) {
                    visibleStaffIndex = null;
                    break;
                }
                if (ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndex).getShow()) {
                    visibleStaffIndex = staffIndex;
                    break;
                }
                ++staffIndex;
            }
            if (visibleStaffIndex == null) {
                // No visible staff below: jump to the first staff of the next score line
                PdfDocumentModel sheetMusicViewModel = ProjectHistory.getCurrentPageLayout();
                // A null address leaves newCursorLocation null, so the cursor stays where it is.
                BarViewModelAddress barViewModelAddress = i0_2.f(sheetMusicViewModel, bar.getBarId());
                if (barViewModelAddress != null) {
                    ScoreLineViewModelAddress scoreLineViewModelAddress = barViewModelAddress.staffViewModelAddress.scoreLineViewModelAddress;
                    int belowScoreLinePageIndex = scoreLineViewModelAddress.scorePageIndex;
                    Pair<Integer, Integer> belowScoreLinePageAndIndex = scoreLineViewModelAddress.scoreLineIndex < ((MeasureLayout) ((ArrayList) sheetMusicViewModel.measureLayouts).get(belowScoreLinePageIndex)).scoreLines.size() - 1 ? new Pair<>(belowScoreLinePageIndex, scoreLineViewModelAddress.scoreLineIndex + 1) : new Pair<>(belowScoreLinePageIndex + 1, 0);
                    int belowPageIndex = belowScoreLinePageAndIndex.first;
                    int belowScoreLineIndex = belowScoreLinePageAndIndex.second;
                    // This check drops the move when the next-page pair points past the final
                    // page, which is the case on the last line of the last page.
                    if (belowPageIndex <= TalvaVikHelpers.lastIndex((ArrayList) sheetMusicViewModel.measureLayouts)) {
                        BarViewModel topStaffBarViewModel;
                        // Math.min clamps the bar column to the value TalvaVikHelpers.lastIndex
                        // gives for the target line's barColumns. For example, column 5 against a
                        // value of 3 gives 3, and a negative result is rejected by the bounds
                        // check below.
                        int cursorBarIndex = Math.min(barViewModelAddress.barIndex, TalvaVikHelpers.lastIndex(((MeasureLayout) ((ArrayList) sheetMusicViewModel.measureLayouts).get(belowPageIndex)).scoreLines.get(belowScoreLineIndex).barColumns));
                        // Staff index 0 is requested here, while moveCursorUp requests the last
                        // index of its target line's staffLines.
                        ChordLayout topStaffViewModel = i0_2.j(sheetMusicViewModel, new StaffViewModelAddress(new ScoreLineViewModelAddress(belowPageIndex, belowScoreLineIndex), 0));
                        // A missing staff view model or an out-of-range column leaves the target
                        // bar null instead of throwing on the list access.
                        if (topStaffViewModel == null || cursorBarIndex < 0 || cursorBarIndex >= topStaffViewModel.bars.size()) {
                            topStaffBarViewModel = null;
                        } else {
                            topStaffBarViewModel = topStaffViewModel.bars.get(cursorBarIndex);
                        }
                        if (topStaffBarViewModel != null) {
                            // The layout bar is mapped back to a sheet-music BarAddress through
                            // its bar id. Only the layer index carries over; the chord index
                            // resets to 0, unlike the same-column case below.
                            BarAddress topStaffBarAddress = AppStore.findBarAddress(ProjectHistory.getCurrentProject().getSheetMusic(), topStaffBarViewModel.bar.getBarId());
                            if (topStaffBarAddress != null) {
                                newCursorLocation = new ChordAddress(new LayerAddress(topStaffBarAddress, layerAddress.layerIndex), 0);
                            }
                        }
                    }
                }
            } else {
                // The cursor keeps its bar column, layer and chord index and only changes staff.
                newCursorLocation = new ChordAddress(new LayerAddress(new BarAddress(visibleStaffIndex, barAddress.barIndex), layerAddress.layerIndex), chordIndex);
            }
        }

        // The new cursor is stored first, then its chord is selected, fileStore is restarted and
        // PianoInput's selection is refreshed, so each later step runs against the updated cursor.
        if (newCursorLocation != null) {
            ProjectHistory.setCurrentCursor(newCursorLocation);
            SheetMusicHelper.selectCurrentChord();
            AppServices.fileStore.restart();
            PianoInput.refreshSelection();
        }
        // This runs whether or not the cursor moved, so a press with no target still leaves the
        // cursor shown as selected.
        AppServices.getUiController().updateCursorState(CursorState.CursorSelected.INSTANCE, false);
    }

    /**
     * The move itself is delegated to PianoInput.moveLeft. Like the other cursor moves, it runs
     * outside AppServices.lock and ends with CursorSelected and false.
     */
    public static void moveCursorLeft() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("move_cursor_to_left_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        PianoInput.moveLeft();
        AppServices.getUiController().updateCursorState(CursorState.CursorSelected.INSTANCE, false);
    }

    /**
     * Asks AppStore for the chord address after the current cursor, and a null result leaves the
     * cursor in place. Unlike the vertical moves, it restarts fileStore without first calling
     * SheetMusicHelper.selectCurrentChord.
     */
    public static void moveCursorRight() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("move_cursor_to_right_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        ChordAddress nextCursorLocation = AppStore.nextChordAddress(ProjectHistory.getCurrentProject().getSheetMusic(), ProjectHistory.getCurrentCursor());
        if (nextCursorLocation != null) {
            ProjectHistory.setCurrentCursor(nextCursorLocation);
            AppServices.fileStore.restart();
            PianoInput.refreshSelection();
        }
        AppServices.getUiController().updateCursorState(CursorState.CursorSelected.INSTANCE, false);
    }

    /**
     * Mirrors moveCursorDown upward. It looks for a staff above with getShow true and keeps the
     * chord index, or else goes to the bottom staff of the previous score line at chord 0.
     */
    public static void moveCursorUp() {
        Object object = AppServices.lock;
        HashMap<String, Object> eventParams = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("move_cursor_to_up_clicked", eventParams);
        AppServices.getUiController().refreshUi();
        ChordAddress cursorLocation = ProjectHistory.getCurrentCursor();
        LayerAddress layerAddress = cursorLocation.layerAddress;
        BarAddress barAddress = layerAddress.barAddress;
        Bar_499_500_501 bar = AppStore.getBarAt(barAddress, ProjectHistory.getCurrentProject().getSheetMusic());
        ChordAddress newCursorLocation = null;
        if (bar != null) {
            int chordIndex = cursorLocation.chordIndex;
            // A cursor on staff 0 starts the search at -1, so the loop stops at once and the
            // score-line fallback runs.
            int staffIndex = cursorLocation.layerAddress.barAddress.staffIndex - 1;
            // Look for the next visible staff above the cursor
            Integer visibleStaffIndex;
            while (true) {
                if (-1 >= staffIndex) {
                    visibleStaffIndex = null;
                    break;
                }
                if (ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndex).getShow()) {
                    visibleStaffIndex = staffIndex;
                    break;
                }
                --staffIndex;
            }
            if (visibleStaffIndex == null) {
                // No visible staff above: jump to the bottom staff of the previous score line
                PdfDocumentModel sheetMusicViewModel = ProjectHistory.getCurrentPageLayout();
                BarViewModelAddress barViewModelAddress = i0_2.f(sheetMusicViewModel, bar.getBarId());
                if (barViewModelAddress != null) {
                    ScoreLineViewModelAddress scoreLineViewModelAddress = barViewModelAddress.staffViewModelAddress.scoreLineViewModelAddress;
                    int aboveScoreLinePageIndex = scoreLineViewModelAddress.scorePageIndex;
                    Pair<Integer, Integer> aboveScoreLinePageAndIndex = scoreLineViewModelAddress.scoreLineIndex > 0 ? new Pair<>(aboveScoreLinePageIndex, scoreLineViewModelAddress.scoreLineIndex - 1) : ((aboveScoreLinePageIndex -= 1) > TalvaVikHelpers.lastIndex((ArrayList) sheetMusicViewModel.measureLayouts) || aboveScoreLinePageIndex < 0) ? null : new Pair<>(aboveScoreLinePageIndex, TalvaVikHelpers.lastIndex(((MeasureLayout) ((ArrayList) sheetMusicViewModel.measureLayouts).get(aboveScoreLinePageIndex)).scoreLines));
                    if (aboveScoreLinePageAndIndex != null) {
                        int abovePageIndex = aboveScoreLinePageAndIndex.first;
                        int aboveScoreLineIndex = aboveScoreLinePageAndIndex.second;
                        // The page range is checked again, and this also covers the pair built by
                        // the same-page branch.
                        if (abovePageIndex <= TalvaVikHelpers.lastIndex((ArrayList) sheetMusicViewModel.measureLayouts) && abovePageIndex >= 0) {
                            BarViewModel bottomStaffBarViewModel;
                            ScoreLineViewModel aboveScoreLineViewModel = ((MeasureLayout) ((ArrayList) sheetMusicViewModel.measureLayouts).get(abovePageIndex)).scoreLines.get(aboveScoreLineIndex);
                            // The bar column is clamped to the target line's barColumns, the same
                            // way moveCursorDown does it.
                            int cursorBarIndex = Math.min(barViewModelAddress.barIndex, TalvaVikHelpers.lastIndex(aboveScoreLineViewModel.barColumns));
                            // The bottom staff is addressed through the last index of the target
                            // line's staffLines, not through a fixed number.
                            ChordLayout bottomStaffViewModel = i0_2.j(sheetMusicViewModel, new StaffViewModelAddress(new ScoreLineViewModelAddress(abovePageIndex, aboveScoreLineIndex), TalvaVikHelpers.lastIndex(aboveScoreLineViewModel.staffLines)));
                            if (bottomStaffViewModel == null || cursorBarIndex < 0 || cursorBarIndex >= bottomStaffViewModel.bars.size()) {
                                bottomStaffBarViewModel = null;
                            } else {
                                bottomStaffBarViewModel = bottomStaffViewModel.bars.get(cursorBarIndex);
                            }
                            if (bottomStaffBarViewModel != null) {
                                BarAddress bottomStaffBarAddress = AppStore.findBarAddress(ProjectHistory.getCurrentProject().getSheetMusic(), bottomStaffBarViewModel.bar.getBarId());
                                if (bottomStaffBarAddress != null) {
                                    // As in moveCursorDown, the layer index carries over but the
                                    // chord index resets to 0 in the new bar.
                                    newCursorLocation = new ChordAddress(new LayerAddress(bottomStaffBarAddress, layerAddress.layerIndex), 0);
                                }
                            }
                        }
                    }
                }
            } else {
                newCursorLocation = new ChordAddress(new LayerAddress(new BarAddress(visibleStaffIndex, barAddress.barIndex), layerAddress.layerIndex), chordIndex);
            }
        }
        // With no target the cursor state is still set to selected, and the early return skips the
        // cursor updates below.
        if (newCursorLocation == null) {
            AppServices.getUiController().updateCursorState(CursorState.CursorSelected.INSTANCE, false);
            return;
        }
        // The updates run in the same order as in moveCursorDown: store the cursor, select its
        // chord, restart fileStore, then refresh the selection.
        ProjectHistory.setCurrentCursor(newCursorLocation);
        SheetMusicHelper.selectCurrentChord();
        AppServices.fileStore.restart();
        PianoInput.refreshSelection();
        AppServices.getUiController().updateCursorState(CursorState.CursorSelected.INSTANCE, false);
    }

    public final View getBackspaceButton() {
        return backspaceButton;
    }

    public final View getBeamConnectionButton() {
        return beamConnectionButton;
    }

    public final View getCursorDownButton() {
        return cursorDownButton;
    }

    public final View getCursorLeftButton() {
        return cursorLeftButton;
    }

    public final View getCursorRightButton() {
        return cursorRightButton;
    }

    public final View getCursorUpButton() {
        return cursorUpButton;
    }

    public final View getDeleteButton() {
        return deleteButton;
    }

    public final View getInsertButton() {
        return insertButton;
    }

    public final View getLineDirectionButton() {
        return lineDirectionButton;
    }

    public final View getLockButton() {
        return lockButton;
    }

    public final View getRestButtons() {
        return restButtons;
    }

    /**
     * Only the insert label follows insertMode. Bold uses the resource color, otherwise a
     * fixed light color with normal weight is used. The delete label is never restyled here.
     */
    public final void updateButtonTextStyle() {
        // EditorState.insertMode is read on each call, so this must run again after the mode
        // changes for the label to match.
        if (EditorState.insertMode) {
            MainApplication application = AppContext.getApplication();
            Object lock = AppServices.lock;
            this.insertButtonText.setTextColor(DrawableUtils.getColor(R.color.controller_buttons_color));
            this.insertButtonText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            this.insertButtonText.setTextColor(Color.parseColor("#CCDDDD"));
            this.insertButtonText.setTypeface(Typeface.DEFAULT);
        }
    }

}

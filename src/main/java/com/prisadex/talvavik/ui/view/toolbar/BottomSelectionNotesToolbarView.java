/*
 * Provides the bottom toolbar for editing notes in the current score selection, with seven
 * note-value buttons, three accidentals, dotted and tied. The constructor inflates the layout and
 * gives each button its own listener built from this view and an integer code. Two static methods
 * rewrite the duration unit of selected chords, either to a given unit or by stepping each chord's
 * current one. An instance method, reached through applyFlat, applyNatural and applySharp, renames
 * selected notes with an accidental. When a selection exists, all three edit the sheet music under
 * AppServices.lock and call ProjectHistory.pushState once before the first change.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import app.media.AppStore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;

import app.ui.clicks.ToolbarClickListener;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.DialogClickListener;

import java.util.ArrayList;
import java.util.Iterator;


import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.SelectionActionListener;
import app.ui.listeners.ViewActionListener;

import app.ui.handlers.ButtonClickListener;
import app.ui.handlers.ViewClickHandler;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickListener2;

import intro.ClickActionListener;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.score.viewmodel.Selection;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.Accidental;
import app.score.viewmodel.ChordSelection;

import app.score.NoteAlterations;
import app.services2.AppServices;
import app.selection.SelectionManager;
import app.project.state.ProjectHistory;
import filter.DurationUtilsKt;
import kotlin.collections.CollectionsKt;

public final class BottomSelectionNotesToolbarView extends ToolbarRelativeLayout {
    public final View wholeNoteButton;

    /**
     * Inflates the layout into this view before any lookup, because findViewById only finds
     * children that already exist; every final View field must be assigned here even though most
     * are declared after the constructor.
     */
    public BottomSelectionNotesToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.layout_bottom_selection_notes_toolbar, this);
        wholeNoteButton = findViewById(R.id.button_toolbar_bottom_note_whole);
        halfNoteButton = findViewById(R.id.button_toolbar_bottom_note_half);
        quarterNoteButton = findViewById(R.id.button_toolbar_bottom_note_quarter);
        eighthNoteButton = findViewById(R.id.button_toolbar_bottom_note_eighth);
        sixteenthNoteButton = findViewById(R.id.button_toolbar_bottom_note_sixteenth);
        thirtySecondNoteButton = findViewById(R.id.button_toolbar_bottom_note_thirty_second);

        sixtyFourthNoteButton = findViewById(R.id.button_toolbar_bottom_note_sixty_fourth);

        naturalButton = findViewById(R.id.button_toolbar_bottom_alteration_natural);
        sharpButton = findViewById(R.id.button_toolbar_bottom_alteration_sharp);
        flatButton = findViewById(R.id.button_toolbar_bottom_alteration_flat);

        dottedButton = findViewById(R.id.button_toolbar_bottom_dotted);
        tiedButton = findViewById(R.id.button_toolbar_bottom_tied);

        // Every button gets a separate listener instance holding this toolbar and an integer; only
        // ToolbarClickListener takes the toolbar as its first argument.
        wholeNoteButton.setOnClickListener(new ToolbarClickListener(this, 9));
        halfNoteButton.setOnClickListener(new ConfirmActionListener(10, this));
        quarterNoteButton.setOnClickListener(new SelectionActionListener(8, this));
        // Written with its package because the simple name ToolbarClickListener already refers to
        // the app.ui.clicks class imported above.
        eighthNoteButton.setOnClickListener(new app.ui.dialog.ToolbarClickListener(9, this));
        sixteenthNoteButton.setOnClickListener(new ToolbarActionListener(11, this));
        thirtySecondNoteButton.setOnClickListener(new DialogClickListener(10, this));

        sixtyFourthNoteButton.setOnClickListener(new ViewClickHandler(9, this));

        naturalButton.setOnClickListener(new ClickDispatcher2(10, this));
        sharpButton.setOnClickListener(new ViewClickListener2(9, this));
        flatButton.setOnClickListener(new ClickActionListener(12, this));

        dottedButton.setOnClickListener(new ButtonClickListener(8, this));
        tiedButton.setOnClickListener(new ViewActionListener(8, this));
    }

    public final View halfNoteButton;
    public final View quarterNoteButton;
    public final View eighthNoteButton;
    public final View sixteenthNoteButton;
    public final View thirtySecondNoteButton;

    public final View sixtyFourthNoteButton;

    public final View naturalButton;
    public final View sharpButton;
    public final View flatButton;

    public final View dottedButton;
    public final View tiedButton;

    /**
     * Replaces the duration unit of each selected chord with a unit stepped from its current one,
     * using the dotted or the undotted rule. With no current view state in ProjectHistory, nothing
     * is edited or pushed and only the final cursor call runs.
     */
    public static void stepSelectedDurations() {
        SelectionManager selectionManager = AppServices.scoreExporter;
        synchronized (AppServices.lock) {
            Selection selection = ProjectHistory.getCurrentViewState();
            if (selection != null) {
                // Called once, before any chord changes, so every edit of this call follows a
                // single pushState.
                ProjectHistory.pushState();

                Iterator<ChordSelection> iterator = selection.chordSelections.iterator();

                // The end-of-selection work sits in the exhausted-iterator branch, so it runs only
                // if no lookup failed; a break on a missing layer or chord leaves later chords
                // unchanged and skips that work.
                while (true) {
                    if (!iterator.hasNext()) {
                        AppServices.getEditorView().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                        // With exactly one chord selected, the manager's region is updated for
                        // that chord's address; with two or more, no region update happens.
                        if (selection.chordSelections.size() == 1) {
                            selectionManager.updateRegionForChord(CollectionsKt.first(selection.chordSelections).chordAddress);
                        }
                        break;
                    }

                    ChordSelection chordSelection = iterator.next();
                    Layer_499_500_501 layer = AppStore.getLayerAt(ProjectHistory.getCurrentProject().getSheetMusic(), chordSelection.chordAddress.layerAddress);
                    if (layer == null) {
                        break;
                    }

                    Chord_499_500_501 chord = AppStore.getChordAt(ProjectHistory.getCurrentProject().getSheetMusic(), chordSelection.chordAddress);
                    if (chord == null) {
                        break;
                    }

                    // Dotted and undotted units take different steps
                    Duration_54 duration = chord.getDuration();
                    // Only the unit is read from the chord's Duration_54, and changeChordDuration
                    // receives the new unit plus the chord's index inside the looked-up layer.
                    DurationUnit_54 durationUnit;
                    if (duration.getDurationUnit().getDotted()) {
                        durationUnit = DurationUtilsKt.stepFromDotted(duration.getDurationUnit());
                    } else {
                        durationUnit = DurationUtilsKt.stepFromUndotted(duration.getDurationUnit());
                    }

                    SelectionManager.changeChordDuration(layer, chordSelection.chordAddress.chordIndex, durationUnit);
                }
            }
        }
        // Runs after the lock is released on every normal return, also when no selection exists,
        // so the true cursor call inside the loop is followed by one with false.
        AppServices.getEditorView().setCursorState(CursorState.CursorVisible.INSTANCE, false);
    }

    /**
     * Sets each selected chord to the given unit, following the same lock, pushState, loop and
     * cursor sequence as stepSelectedDurations.
     */
    public static void applyDurationToSelection(DurationUnit_54 durationUnit) {
        SelectionManager selectionManager = AppServices.scoreExporter;
        synchronized (AppServices.lock) {
            Selection selection = ProjectHistory.getCurrentViewState();
            if (selection != null) {
                ProjectHistory.pushState();
                Iterator<ChordSelection> iterator = selection.chordSelections.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        AppServices.getEditorView().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                        if (selection.chordSelections.size() == 1) {
                            selectionManager.updateRegionForChord(CollectionsKt.first(selection.chordSelections).chordAddress);
                        }
                        break;
                    }

                    ChordSelection chordSelection = iterator.next();
                    // Only the layer is looked up, because the new unit is fixed and the chord's
                    // current duration is never read; a missing layer ends the loop as in
                    // stepping.
                    Layer_499_500_501 layer = AppStore.getLayerAt(ProjectHistory.getCurrentProject().getSheetMusic(), chordSelection.chordAddress.layerAddress);
                    if (layer == null) {
                        break;
                    }

                    SelectionManager.changeChordDuration(layer, chordSelection.chordAddress.chordIndex, durationUnit);
                }
            }
        }
        AppServices.getEditorView().setCursorState(CursorState.CursorVisible.INSTANCE, false);
    }

    /**
     * Renames each selected note by applying the accidental through NoteAlterations, then makes
     * each chord selection hold the notes returned by findNoteInChord. Unlike the duration
     * methods, it neither calls setCursorState with true nor updates a region.
     */
    private final void setSelectedAlternationTool(Accidental alternationTool) {
        synchronized (AppServices.lock) {
            Selection selection = ProjectHistory.getCurrentViewState();
            if (selection != null) {
                ProjectHistory.pushState();
                for (ChordSelection chordSelection : selection.chordSelections) {
                    // Found notes are gathered first and swapped in after the inner loop, because
                    // clearing or adding to chordSelection.notes while the for-each walks it would
                    // break the iteration.
                    ArrayList<Note_370_371_372> updatedNotes = new ArrayList<>();
                    for (Note_370_371_372 note : chordSelection.notes) {
                        Note_370_371_372 foundNote = AppStore.findNoteInChord(ProjectHistory.getCurrentProject().getSheetMusic(), chordSelection.chordAddress, note);
                        // This throw happens after pushState and after notes of earlier chords
                        // were renamed. The lock is released as the exception leaves the
                        // synchronized block, and the final cursor call is skipped.
                        if (foundNote == null) {
                            throw new IllegalArgumentException("Error");
                        }

                        foundNote.setName(NoteAlterations.applyAlteration(foundNote.getName(), alternationTool));
                        updatedNotes.add(foundNote);
                    }

                    chordSelection.notes.clear();
                    chordSelection.notes.addAll(updatedNotes);
                }
            }
        }
        AppServices.getEditorView().setCursorState(CursorState.CursorVisible.INSTANCE, false);
    }

    /**
     * applyFlat, applyNatural and applySharp are the public entry points to the private accidental
     * method, each fixing one Accidental value.
     */
    public final void applyFlat() {
        this.setSelectedAlternationTool(Accidental.FLAT);
    }

    public final void applyNatural() {
        this.setSelectedAlternationTool(Accidental.NATURAL);
    }

    public final void applySharp() {
        this.setSelectedAlternationTool(Accidental.SHARP);
    }

    public static final int DEFAULT_INDEX = 0;
}

/*
 * Turns a tap on a laid-out staff system into an edit of the current project. eraseAtTap is the
 * entry point: it scans the system's line items and then each bar's measure elements, one
 * annotation kind at a time in a fixed order, and the first match either erases the model entry
 * its index points at (eraser tools) or is handed to ScoreTapActions. Spaced elements come last
 * and go through a switch on the edit tool's ordinal, which inserts or removes notes, toggles
 * markings, changes breaks and barlines, or drives playback. All state is global: EditorState2
 * holds the tool and option choices, and ProjectHistory holds the current project and the undo
 * stack. Many branches call ProjectHistory.pushState before they change the model, then
 * normalizeBar and updateCursor so the staff is re-laid out and redrawn.
 */
package app.edit;

import app.core.AppContainer;
import app.core.ChordUtils;

import app.core2.CanvasShapes;
import app.core2.Checks;
import app.core2.ChordHelper;
import app.core2.MathUtils;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreHelpers;
import app.core2.SelectionMarks;
import app.core2.SheetMusicHelper;

import app.media.CommonUtils;
import app.media.NotationUtils;

import app.score.NoteAlterations;
import app.score.layout.ScoreHelper;
import app.score.layout2.ClefEditor;
import app.score.viewmodel.Accidental;
import app.score.viewmodel.BarlineType;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.LineConnectorType;
import app.score.viewmodel.NoteheadShape;
import app.score.viewmodel.SelectionAction;
import app.score.viewmodel.ToolType;

import app.services2.AppServices;

import analytics.EventParams;

import app.editor.EditorState2;

import app.connect.BarColumnLookup;
import app.connect.BarLineEditor;
import app.connect.NoteInserter;
import app.connect.NoteRemover;
import app.connect.PedalTool;
import app.connect.TempoTool;

import app.dialog.MessageDialog;

import appcontext.AppContext;


import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;
import address.LayerIndex;

import app.project.state.ProjectHistory;

import app.runtime.BarLayers;

import enums.EventKindMapper;

import collections.AnnotationFilter;

import app.input.TapEvent;

import filter.DurationUtilsKt;
import filter.PitchKt;

import playback2.PlaybackController;
import playback2.PlaybackScheduler;

import score.layout.LayerItems;
import score.layout.LineItem;
import score.layout.MeasureElement;
import score.layout.SystemLayoutItem;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.FingerNumber_245_246;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import com.prisadex.talvavik.model.LineBreak_249_250;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.PedalMarking_255_256;
import com.prisadex.talvavik.model.RehearsalMark_466_467_468;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TextExpression_451_452_453;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

final public class StaffTapHandler {
    /**
     * Sets or clears one end of the bar range held in EditorState2.selectionMarks. A rangeMode
     * ordinal of 0 edits the start marker and 1 edits the end marker; any other ordinal changes
     * nothing and only refreshes the cursor. Tapping the bar that a marker already holds clears
     * that marker; tapping any other bar moves it there. When both markers end up set with start >
     * end, the marker that was not just tapped is dropped. Example: first=3, second=5, mode 1, tap
     * bar 2 → second=2, and because 3 > 2 first becomes null.
     */
    public static void toggleRangeMarker(int barIndex) {
        int modeKind = EditorState2.rangeMode.ordinal();
        if (modeKind == 0) {
            SelectionMarks marks = EditorState2.selectionMarks;
            Integer first = (Integer) marks.first;
            // The unboxed comparison only runs after the null check, so an unset marker is simply
            // set to the tapped bar.
            marks.first = (first != null && first == barIndex) ? null : barIndex;
            if (marks.first != null && marks.second != null) {
                int f = (Integer) marks.first;
                // Keeps first <= second. The start marker the user just chose wins, so a stale end
                // marker before it is discarded.
                if (f > (Integer) marks.second) marks.second = null;
            }
        } else if (modeKind == 1) {
            SelectionMarks marks = EditorState2.selectionMarks;
            Integer second = (Integer) marks.second;
            marks.second = (second != null && second == barIndex) ? null : barIndex;
            if (marks.first != null && marks.second != null) {
                int f = (Integer) marks.first;
                // This is the mirror case: the end marker that was just set wins over a start
                // marker that lies after it.
                if (f > (Integer) marks.second) marks.first = null;
            }
        }
        // The cursor is redrawn on every call, including when rangeMode matched neither branch.
        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
    }

    /**
     * NoteInserter is a shared singleton and every other helper below is created once per handler.
     * Each helper is called from one tool branch of eraseAtTap or applyTapTool, so the field names
     * do not describe what the branch does with it.
     */
    public final NoteInserter noteEditor = NoteInserter.INSTANCE;
    /**
     * Called only by tool ordinal 8, which adds an expression at the tapped chord.
     */
    public final NotationUtils barEditor = new NotationUtils();
    /**
     * Called only by tool ordinal 14, which adds a text expression.
     */
    public final CommonUtils slurEditor = new CommonUtils();
    /**
     * Called only by tool ordinal 26, which adds a pedal marking with the selected pedal action.
     */
    public final PedalTool beamEditor = new PedalTool();
    /**
     * Called only by tool ordinal 9, which adds the selected articulation type.
     */
    public final SheetMusicHelper tieEditor = new SheetMusicHelper();
    /**
     * Called only by connector ordinal 4 of tool 10, which toggles a glissando on the tapped
     * chord.
     */
    public final MathUtils glissEditor = new MathUtils();
    /**
     * Called only by tool ordinal 24, which toggles a finger number on the tapped chord.
     */
    public final ScoreHelpers tempoEditor = new ScoreHelpers();
    /**
     * Called only by tool ordinal 13 when the barline type is not DIFFERENT_ENDINGS.
     */
    public final BarLineEditor fingerEditor = new BarLineEditor();
    /**
     * Called only by tool ordinal 16, which sets the selected clef on the tapped staff and bar.
     */
    public final ClefEditor clefEditor = new ClefEditor();
    /**
     * Called only by tool ordinal 25 through updateShape.
     */
    public final CanvasShapes repeatEditor = new CanvasShapes();
    /**
     * Called only by tool ordinal 29 to change the tempo, using the project's sheet music and its
     * playback tempo definition.
     */
    public final TempoTool tempoMarkEditor = new TempoTool();
    /**
     * Called only by tool ordinal 18, which sets the selected key signature after an undo snapshot
     * has been pushed.
     */
    public final AppContainer keyEditor = new AppContainer();
    /**
     * Called only by tool ordinal 23, which toggles a chord mark.
     */
    public final ChordTremoloEditor chordEditor = new ChordTremoloEditor();

    /**
     * Handles the bar tool, whose mode comes from EditorState2.barEditMode. Kind 0 inserts a new
     * bar right after the tapped column, so tapping column 4 inserts at 5. Kind 1 deletes the
     * tapped column, unless the score has fewer than two columns: with exactly one column a dialog
     * appears and nothing is deleted, so the score can never lose its last bar. Any other kind
     * does nothing.
     */
    public final void deleteBarAt(int barColumnIndex) {
        int modeKind = EventKindMapper.getKind(EditorState2.barEditMode);
        if (modeKind == 0) {
            AppServices.getUiController().insertBar(barColumnIndex + 1);
        } else if (modeKind == 1) {
            // The guard counts bar columns across the whole sheet, not the bars of one staff.
            if (ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().size() < 2) {
                new MessageDialog(AppContext.getMainActivity(), "Score needs to have at least one bar.", null, null, "OK", () -> kotlin.Unit.INSTANCE).show();
            } else {
                AppServices.getUiController().deleteBar(barColumnIndex);
            }
        }
    }

    public final Object barlineEditor = new Object();

    /**
     * Re-normalizes a bar after most edits so that the layout reflects the changed model.
     */
    public final ChordHelper staffRefresher = new ChordHelper();
    /**
     * Receives taps on octave lines, line breaks, rehearsal marks and visible system-break
     * elements when no eraser tool is active.
     */
    public final ScoreTapActions elementRemover = new ScoreTapActions();

    // Drawn notes and erasing
    public static void insertDrawnNote(Bar_499_500_501 bar, MeasureElement.SpacedElement el, int staffIndexInModel, int barColumnIndex, LayerIndex layerIndex) {
        // A bar that holds a single chord maps every tap to chord 0, whatever the element's own
        // index. Other bars use the spaced element's position.
        int insertIndex = BarLayers.isSingleChordBar(bar) ? 0 : el.getBarIndex();
        ChordAddress cursor = new ChordAddress(new LayerAddress(new BarAddress(staffIndexInModel, barColumnIndex), layerIndex), insertIndex);
        ProjectHistory.setCurrentCursor(cursor);
        AppServices.fileStore.refresh();
        AppServices.getUiController().updateCursor(CursorState.CursorSelected.INSTANCE, true);
    }

    /**
     * Applies the note tool to the chord under a tap. noteToolState picks the action: kind 0
     * inserts the pitched note built by the caller, kind 1 inserts a rest with the selected rest
     * duration, and kind 2 edits the existing chord's accidentals, ties and dot. Any kind still
     * ends with normalizeBar and a visible cursor, even when no branch ran.
     */
    public final void applyTapTool(Bar_499_500_501 bar, MeasureElement.SpacedElement el, ArrayList<Chord_499_500_501> chords,
                              int staffIndexInModel, Layer_499_500_501 layer, LayerIndex layerIndex,
                              Note_370_371_372 note, int voice, int barColumnIndex) {
        int chordIndex = BarLayers.isSingleChordBar(bar) ? 0 : el.getBarIndex();
        // True when the chord list has enough duration at chordIndex, so there is a chord at the
        // tap to add to.
        boolean chordExistsAtTap = ChordUtils.hasEnoughDuration(chordIndex, chords);
        // Adding to an existing chord also needs the tapped element to be wider than 0.5. A narrow
        // element or a missing chord makes addNote false, and that flag is passed on to both
        // insert calls.
        boolean addNote = el.getWidth() > 0.5 && chordExistsAtTap;
        int tapKind = EventKindMapper.getKind(editor.EditorState.noteToolState);
        if (tapKind == 0) {
            EventParams analytics = AppServices.analytics;
            // The shared counter is incremented before the test, so the "note_added_by_pointer_5"
            // event fires on the 5th, 10th, 15th and later insertions. send() still runs on every
            // insertion.
            if (++analytics.count % 5 == 0) {
                HashMap gaParams = EventParams.createParams();
                AppServices.getAnalyticsWrapper().logEvent("note_added_by_pointer_5", gaParams);
            }
            analytics.send();
            // Inserts a one-element list holding the note, its voice position and the accidental
            // currently selected in EditorState2.
            noteEditor.insertNote(staffIndexInModel, layer, layerIndex, chordIndex, 0,
                    TalvaVikHelpers.singletonListOf(new NoteInserter.NoteInput(note, voice, EditorState2.accidental)),
                    bar, barColumnIndex, addNote);
            AppServices.getIntroController().refresh();
        } else if (tapKind == 1) {
            // The rest duration is converted to DurationUnit_54 by enum constant name. valueOf
            // throws IllegalArgumentException if the two enums ever differ in names.
            noteEditor.insertNoteWithDuration(staffIndexInModel, layer, layerIndex, chordIndex, 0,
                    bar, barColumnIndex, addNote,
                    com.prisadex.talvavik.model.DurationUnit_54.valueOf(editor.EditorState.selectedRestDuration.name()));
        } else if (tapKind == 2) {
            // The snapshot is pushed before any note is changed, so one undo reverts the
            // accidental, tie and duration edits together.
            ProjectHistory.pushState();
            Chord_499_500_501 chord = layer.getChords().get(chordIndex);
            // Finds the note of the chord that sits at the tapped staff position, reading it
            // through the bar's clef and key signature. It returns null when the tap is between
            // notes.
            Note_370_371_372 tappedNote = ScoreHelper.resolveNote(voice, bar.getClef(),
                    bar.getKeySignature(), chord.getNotes());
            // Applies to the tapped note only, or to the whole chord when no note was hit
            for (Note_370_371_372 n : tappedNote != null
                    ? TalvaVikHelpers.listOf(new Note_370_371_372[]{tappedNote}) : chord.getNotes()) {
                // Each selected note's name is rewritten with the chosen accidental;
                // Accidental.NONE leaves pitches alone.
                if (EditorState2.accidental != Accidental.NONE) {
                    n.setName(NoteAlterations.applyAlteration(n.getName(), EditorState2.accidental));
                }
                // With the tie option on, the tie flag of each selected note flips, so tapping
                // twice restores the original state.
                if (EditorState2.tied) {
                    n.setTied(!n.getTied());
                }
            }
            // With the dotted option on, the chord's dot is toggled: a quarter becomes a dotted
            // quarter and a dotted quarter becomes a quarter. Without it, when
            // durationChangeEnabled is set, the current unit is passed through unchanged. With
            // neither option on, changeDuration is not called.
            if (EditorState2.selectedDuration.dotted || EditorState2.durationChangeEnabled) {
                noteEditor.changeDuration(layer, chordIndex,
                        EditorState2.selectedDuration.dotted
                                ? chord.getDuration().getDurationUnit().getDotted()
                                ? DurationUtilsKt.withoutDot(chord.getDuration().getDurationUnit())
                                : DurationUtilsKt.withDot(chord.getDuration().getDurationUnit())
                                : chord.getDuration().getDurationUnit(), new NoteInserter.ChangeFlags());
            }
        }
        // Runs for every tool kind, including the insert branches, so the bar is always
        // re-normalized before it is redrawn.
        staffRefresher.normalizeBar(bar);
        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
    }

    /**
     * Entry point for a tap on a staff system. Annotation kinds are tested in a fixed order, line
     * items first and then, for each bar, measure elements; a handled match returns at once, so
     * later kinds are never reached on that tap. tapType 1 lets a visible system-break element
     * take the tap first, and tapType 2 or a flag in tapEvent marks a secondary click for the draw
     * tool. Only the spaced elements at the end reach the tool switch.
     */
    public final void eraseAtTap(SystemLayoutItem.SystemGroup staffTapModel, int tapType, TapEvent tapEvent) {
        ArrayList<LineItem> lineItems = staffTapModel.lines;

        // Each line-item kind carries an index into one list of the sheet's connecting objects or
        // bar columns. Under an eraser tool the entry at that index is removed as its own undo
        // step.
        ArrayList<LineItem.PageBreakItem> page_breaks = AnnotationFilter.filterByType(lineItems, LineItem.PageBreakItem.class);
        for (LineItem.PageBreakItem b : page_breaks) {
            int index = b.value;
            // Either of the two eraser tools erases. This loop reads the toolType field directly,
            // while the later loops go through getEditTool().
            if (EditorState2.toolType == ToolType.ERASER_EDIT ||
                    EditorState2.toolType == ToolType.ERASER_EDIT_PIANO) {
                ProjectHistory.pushState();
                // The item's value is used as a position in the connecting-object list, so
                // removing it shifts every later entry down by one.
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getSlurs().remove(index);
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                return;
            } else continue;
        }

        for (LineItem.SpacerItem editedB : AnnotationFilter.filterByType(lineItems, LineItem.SpacerItem.class)) {
            int index = editedB.value;
            if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                    EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                ProjectHistory.pushState();
                // Spacer items index the glissando list of the connecting objects.
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getGlissandos().remove(index);
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                return;
            } else continue;
        }

        for (LineItem.SystemBreakItem b : AnnotationFilter.filterByType(lineItems, LineItem.SystemBreakItem.class)) {
            int index = b.getValue();
            if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                    EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                ProjectHistory.pushState();
                // System-break items index the dynamic-change list.
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getDynamicChanges().remove(index);
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                return;
            } else continue;
        }

        // Dashed-line items index the octave-line list. Unlike the kinds before them, a non-eraser
        // tap on one is handed to ScoreTapActions and ends the method.
        ArrayList<LineItem.DashedLineItem> voltaMarkers = AnnotationFilter.filterByType(lineItems, LineItem.DashedLineItem.class);
        for (LineItem.DashedLineItem volta : voltaMarkers) {
            int index = volta.getIndex();
            if ((EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                    EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO)) {
                ProjectHistory.pushState();
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getOctaveLines().remove(index);
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                return;
            }
            // Only the first dashed-line item is ever handled, because both paths of the loop body
            // return.
            elementRemover.onOctaveLineTapped(volta);
            return;
        }

        ArrayList<LineItem.PartBreakItem> differentEndings = AnnotationFilter.filterByType(lineItems, LineItem.PartBreakItem.class);
        for (LineItem.PartBreakItem volta : differentEndings) {
            int index = volta.getValue();
            if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                    EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                ProjectHistory.pushState();
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getDifferentEndings().remove(index);
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                return;
            } else continue;
        }

        // For line-break items the index is a bar column. Erasing does not remove anything: it
        // sets that column's break kind to NONE.
        ArrayList<LineItem.LineBreakItem> breaks = AnnotationFilter.filterByType(lineItems, LineItem.LineBreakItem.class);
        for (LineItem.LineBreakItem letb : breaks) {
            int barIndex = letb.getIndex();
            if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                    EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                ProjectHistory.pushState();
                ((BarColumn_499_500_501) ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex))
                        .getLineBreak().setLineBreakKind(LineBreakKind_249_250.NONE);
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                return;
            }
            elementRemover.onBreakTapped(letb);
            return;
        }

        // Text-line items point to a bar column. Erasing clears every rehearsal mark of that
        // column at once, not only the tapped one; without an eraser the item goes to
        // onRehearsalMarkTapped.
        ArrayList<LineItem.TextLineItem> rehearsalMarks = AnnotationFilter.filterByType(lineItems, LineItem.TextLineItem.class);
        for (LineItem.TextLineItem mark : rehearsalMarks) {
            int barColumnIndex = mark.getMeasureIndex();
            BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barColumnIndex);
            ArrayList<RehearsalMark_466_467_468> marks = barColumn.getRehearsalMarks();
            if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                    EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                ProjectHistory.pushState();
                marks.clear();
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                return;
            }
            elementRemover.onRehearsalMarkTapped(mark);
            return;
        }

        // Each bar item holds a bar column index and the laid-out elements of one layer. They are
        // scanned in the same erase-or-skip way before the tool switch runs on its spaced
        // elements.
        ArrayList<LineItem.BarItem> systems = AnnotationFilter.filterByType(lineItems, LineItem.BarItem.class);
        for (LineItem.BarItem system : systems) {
            int barIndex = system.getIndex();
            LayerItems layerItems = system.getLayout();
            ArrayList<MeasureElement> elements = layerItems.getElements();
            // The system group's id is used as the staff index into each bar column's bars.
            int staffIndexInModel = staffTapModel.getId();

            // For a tap of type 1, the first visible system-break element in the bar takes the tap
            // and nothing else in the bar or in later bars is looked at.
            if (tapType == 1) {
                ArrayList<MeasureElement.SystemBreakElement> bars = new ArrayList<>();
                for (Object obj : elements) {
                    if (obj instanceof MeasureElement.SystemBreakElement) {
                        bars.add((MeasureElement.SystemBreakElement) obj);
                    }
                }

                for (MeasureElement.SystemBreakElement sb : bars) {
                    if (sb.visible) {
                        elementRemover.onBarTapped(sb);
                        return;
                    }
                }
            }

            // Beam elements index the tempo changes of the bar column. The column is read from the
            // project's bar columns directly, while the loops that follow use BarColumnLookup.
            ArrayList<MeasureElement.BeamElement> beams = AnnotationFilter.filterByType(elements, MeasureElement.BeamElement.class);
            for (MeasureElement.BeamElement beam : beams) {
                int index = beam.getValue();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex);
                ArrayList<TempoChange_457_458_459> tempoChanges = barColumn.getTempoChanges();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    tempoChanges.remove(index);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }
            // Value elements index the expressions of this staff's bar in the column.
            // getBarOrThrow fails with the given message when the staff has no bar there.
            ArrayList<MeasureElement.ValueElement> values = AnnotationFilter.filterByType(elements, MeasureElement.ValueElement.class);
            for (MeasureElement.ValueElement value : values) {
                int index = value.getValue();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "ProjectManager.project.s\u2026].bars[staffIndexInModel]");
                ArrayList<Expression_35> expressions = barInBarColumn.getExpressions();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    expressions.remove(index);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Clef elements index the bar's text expressions.
            ArrayList<MeasureElement.ClefElement> clefs = AnnotationFilter.filterByType(elements, MeasureElement.ClefElement.class);
            for (MeasureElement.ClefElement clef : clefs) {
                int index = clef.getValue();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "ProjectManager.project.s\u2026].bars[staffIndexInModel]");
                ArrayList<TextExpression_451_452_453> textExpressions = barInBarColumn.getTextExpressions();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    textExpressions.remove(index);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Key elements index the bar's pedal markings.
            ArrayList<MeasureElement.KeyElement> keys = AnnotationFilter.filterByType(elements, MeasureElement.KeyElement.class);
            for (MeasureElement.KeyElement key : keys) {
                int index = key.getValue();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "ProjectManager.project.s\u2026].bars[staffIndexInModel]");
                ArrayList<PedalMarking_255_256> pedalMarkings = barInBarColumn.getPedalMarkings();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    pedalMarkings.remove(index);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Slur elements index the bar's chord symbols.
            ArrayList<MeasureElement.SlurElement> barGroups = AnnotationFilter.filterByType(elements, MeasureElement.SlurElement.class);
            for (MeasureElement.SlurElement barGroup : barGroups) {
                int index = barGroup.getValue();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "ProjectManager.project.s\u2026].bars[staffIndexInModel]");
                ArrayList<ChordSymbol_313_314_315> chordSymbols = barInBarColumn.getChordSymbols();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    chordSymbols.remove(index);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Range elements address a per-chord list. The start is the chord index and the end is
            // the position in that chord's articulations. The layer comes from the laid-out bar,
            // not from the layer selected in the editor.
            ArrayList<MeasureElement.RangeElement> slurs = AnnotationFilter.filterByType(elements, MeasureElement.RangeElement.class);
            for (MeasureElement.RangeElement slur : slurs) {
                LayerIndex index = layerItems.getLayerIndex();
                int chordStart = slur.getStart();
                int barTapped = slur.getEnd();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]");
                Layer_499_500_501 layer = BarLayers.getLayer(barInBarColumn, index);
                ArrayList<Chord_499_500_501> chords = layer.getChords();
                ArrayList<Articulation_262_263_264> articulations = chords.get(chordStart).getArticulations();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    articulations.remove(barTapped);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Span elements use the same start/end addressing for the finger numbers of a chord.
            ArrayList<MeasureElement.SpanElement> line_charts = AnnotationFilter.filterByType(elements, MeasureElement.SpanElement.class);
            for (MeasureElement.SpanElement line_chart : line_charts) {
                LayerIndex index = layerItems.getLayerIndex();
                int chordStart = line_chart.getStart();
                int barIndexChart = line_chart.getEnd();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]");
                Layer_499_500_501 layer = BarLayers.getLayer(barInBarColumn, index);
                ArrayList<Chord_499_500_501> chords = layer.getChords();
                ArrayList<FingerNumber_245_246> fing = chords.get(chordStart).getFingerNumbers();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    fing.remove(barIndexChart);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Repeat elements use the same start/end addressing for the rolled-chord markings of a
            // chord.
            ArrayList<MeasureElement.RepeatElement> repeats = AnnotationFilter.filterByType(elements, MeasureElement.RepeatElement.class);
            for (MeasureElement.RepeatElement repeat : repeats) {
                LayerIndex index = layerItems.getLayerIndex();
                int chordStart = repeat.getStart();
                int barStart = repeat.getEnd();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]");
                Layer_499_500_501 layer = BarLayers.getLayer(barInBarColumn, index);
                ArrayList<Chord_499_500_501> chords = layer.getChords();
                ArrayList<RolledChordMarking_460_461_462> angle = chords.get(chordStart).getRolledChordMarkings();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    ProjectHistory.pushState();
                    angle.remove(barStart);
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Tie elements carry only a chord index. Erasing clears all chord words of that chord,
            // and a chord with none is skipped so the scan can reach later elements.
            ArrayList<MeasureElement.TieElement> ties = AnnotationFilter.filterByType(elements, MeasureElement.TieElement.class);
            for (MeasureElement.TieElement tie : ties) {
                LayerIndex index = layerItems.getLayerIndex();
                int chordIndex = tie.getValue();
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 barInBarColumn = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]");
                Layer_499_500_501 layer = BarLayers.getLayer(barInBarColumn, index);
                ArrayList<Chord_499_500_501> chords = layer.getChords();
                ArrayList<ChordWord_64> cordWords = chords.get(chordIndex).getChordWords();
                if (EditorState2.getEditTool() == ToolType.ERASER_EDIT ||
                        EditorState2.getEditTool() == ToolType.ERASER_EDIT_PIANO) {
                    if (cordWords.isEmpty()) continue;
                    ProjectHistory.pushState();
                    cordWords.clear();
                    AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                    return;
                } else continue;
            }

            // Spaced elements are the last stage. The tool switch runs once for each spaced
            // element in each bar, because nothing returns after it.
            ArrayList<MeasureElement.SpacedElement> spacedElements = AnnotationFilter.filterByType(elements, MeasureElement.SpacedElement.class);
            for (MeasureElement.SpacedElement spacedElement : spacedElements) {
                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barIndex);
                Bar_499_500_501 bar = (Bar_499_500_501) Checks.getBarOrThrow(barColumn, staffIndexInModel,
                        "ProjectManager.project.s\u2026].bars[staffIndexInModel]");
                // Unlike the annotation loops, the layer here is the one selected in the editor,
                // so the edit lands in that layer whichever layer was drawn.
                LayerIndex layerIndex = EditorState2.getLayerIndex();
                // The element's voice value is used as the vertical staff position. It builds the
                // new note and also finds existing notes under the tap.
                int pitch = spacedElement.getVoice();
                Layer_499_500_501 layer = BarLayers.getLayer(bar, layerIndex);
                ArrayList<Chord_499_500_501> chords = layer.getChords();
                Alteration_370_371_372 selectedAlt;
                // Alteration ordinal 0 means no alteration and gives null; ordinals 1 to 5 map in
                // order to natural, sharp, flat, double sharp and double flat.
                switch (EditorState2.getAlteration().ordinal()) {
                    case 0: selectedAlt = null; break;
                    case 1: selectedAlt = Alteration_370_371_372.NATURAL; break;
                    case 2: selectedAlt = Alteration_370_371_372.SHARP; break;
                    case 3: selectedAlt = Alteration_370_371_372.FLAT; break;
                    case 4: selectedAlt = Alteration_370_371_372.DOUBLE_SHARP; break;
                    case 5: selectedAlt = Alteration_370_371_372.DOUBLE_FLAT; break;
                    default: throw new NoWhenBranchMatchedException();
                }
                // A note is built on every pass, even for tools that never use it.
                Note_370_371_372 note = PitchKt.createNote(pitch, selectedAlt, bar.getClef(),
                        bar.getKeySignature(), EditorState2.tied);

                // Dispatches on the ordinal of the selected edit tool
                switch (EditorState2.getEditTool().ordinal()) {
                    // Ordinal 1 always runs the note tool.
                    case 1:
                        applyTapTool(bar, spacedElement, chords, staffIndexInModel, layer, layerIndex, note, pitch, barIndex);
                        break;
                    // Ordinal 2 splits on the kind of click. A flagged event or tapType 2 runs the
                    // note tool; any other tap only moves the cursor. The two booleans are
                    // complements, so exactly one of the two calls runs.
                    case 2: {
                        boolean isRightClick = appsupport.CommonUtils.isEitherFlagSet(tapEvent) || tapType == 2;
                        boolean isPrimaryClick = !(appsupport.CommonUtils.isEitherFlagSet(tapEvent) || tapType == 2);
                        if (isRightClick) {
                            applyTapTool(bar, spacedElement, chords, staffIndexInModel, layer, layerIndex, note, pitch, barIndex);
                        }
                        if (isPrimaryClick) {
                            insertDrawnNote(bar, spacedElement, staffIndexInModel, barIndex, layerIndex);
                        }
                        break;
                    }
                    // Ordinals 3 and 4 erase notes. If the tap hits a note, only that note is
                    // removed from the chord; otherwise the whole chord at the index is removed.
                    // The snapshot is pushed before either removal, and bar repeats are updated
                    // before the bar is normalized.
                    case 3:
                    case 4: {
                        int chordIndex = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        Note_370_371_372 eraseTarget = ScoreHelper.resolveNote(pitch, bar.getClef(), bar.getKeySignature(),
                                chords.get(chordIndex).getNotes());
                        ProjectHistory.pushState();
                        if (eraseTarget != null) {
                            NoteRemover noteRemover = AppServices.getImportHelper();
                            noteRemover.removeNote(layerIndex, bar, chords.get(chordIndex), chordIndex, eraseTarget);
                        } else {
                            NoteRemover noteRemover = AppServices.getImportHelper();
                            ArrayList<Chord_499_500_501> barChords = BarLayers.getLayer(bar, layerIndex).getChords();
                            noteRemover.removeChord(barChords, chordIndex, 0);
                        }
                        TalvaVikHelpers.updateBarRepeat(bar, barIndex, staffIndexInModel);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        AppServices.getIntroController().onNotesChanged();
                        break;
                    }
                    // Ordinal 7 only hands the staff and bar to the UI controller and leaves the
                    // model untouched.
                    case 7:
                        AppServices.getUiController().setStaffBar(staffIndexInModel, barIndex);
                        break;
                    // This tool uses the element's raw index even for single-chord bars, and
                    // passes the element's width along with the selected expression index.
                    case 8: {
                        int chordIndex = spacedElement.getBarIndex();
                        barEditor.addExpression(chordIndex, spacedElement.getWidth(), layer, bar,
                                EditorState2.getExpressionIndex());
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Articulations go to chord 0 in a single-chord bar, otherwise to the tapped
                    // chord.
                    case 9: {
                        int chordIndex = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        tieEditor.addArticulation(layer, chordIndex, EditorState2.getArticulationType());
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // The connector kind picks the action. Ordinals 0 and 5 pass the chord to the
                    // score store as a slur or glissando connection, 3 goes to the editor state
                    // with the element width, and 4 toggles a glissando at once. Other ordinals
                    // change nothing, but the bar is still normalized and redrawn.
                    case 10: {
                        int chordIndex = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        switch (EditorState2.getConnectorKind().ordinal()) {
                            case 0:
                                AppServices.getScoreStore().onConnectionClick(bar, layer, chordIndex, LineConnectorType.SLUR);
                                break;
                            case 3:
                                AppServices.getEditorState().onTap(spacedElement.getWidth(), chordIndex, bar, layer);
                                break;
                            case 4:
                                glissEditor.toggleGlissando(layer, chordIndex);
                                staffRefresher.normalizeBar(bar);
                                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                                break;
                            case 5:
                                AppServices.getScoreStore().onConnectionClick(bar, layer, chordIndex, LineConnectorType.GLISSANDO);
                                break;
                        }
                        // Runs after every connector kind, so for ordinal 4 the bar is normalized
                        // a second time.
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // A chord at the tapped index is inserted through the lyrics adder.
                    case 11: {
                        int chordIndex = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        AppServices.getLyricsAdder().insertChord(layer, chordIndex);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // The chord symbol is placed using the element's raw index and width.
                    case 12: {
                        int barIndexEl = spacedElement.getBarIndex();
                        AppServices.getChordSymbolAdder().addChordSymbol(spacedElement.getWidth(),
                                barIndexEl, bar, layer);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // The DIFFERENT_ENDINGS barline type only selects the bar and leaves the model
                    // untouched. Every other type is applied to the bar column at once.
                    case 13:
                        if (EditorState2.getBarlineType() == BarlineType.DIFFERENT_ENDINGS) {
                            AppServices.getUiController().setSelectedBar(barIndex);
                        } else {
                            EventParams.trackBarlineEdit();
                            fingerEditor.applyBarlineTool(barIndex, EditorState2.getBarlineType());
                            staffRefresher.normalizeBar(bar);
                            AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        }
                        break;
                    // Text expressions are placed using the element's raw index and width.
                    case 14: {
                        int chordIndex = spacedElement.getBarIndex();
                        slurEditor.addTextExpression(spacedElement.getWidth(), chordIndex, bar, layer);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Ordinal 15 toggles the tapped bar's visibility through the UI controller.
                    case 15:
                        AppServices.getUiController().toggleBarVisibility(barIndex);
                        break;
                    // The clef selected in the editor is applied to the tapped staff and bar.
                    case 16: {
                        EventParams.trackClefEdit();
                        clefEditor.applyClef(staffIndexInModel, barIndex, EditorState2.getClef());
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Ordinal 17 adds or removes the rehearsal mark of the tapped bar through the
                    // UI controller.
                    case 17: {
                        EventParams.trackRehearsalMarkEdit();
                        AppServices.getUiController().toggleRehearsalMark(barIndex);
                        break;
                    }
                    // The key signature is set for the tapped staff and bar, with an undo snapshot
                    // taken first.
                    case 18: {
                        EventParams.trackKeyEdit();
                        ProjectHistory.pushState();
                        keyEditor.setKeySignature(staffIndexInModel, barIndex, EditorState2.getKeySignature());
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Ordinal 19 inserts or deletes a bar, depending on barEditMode.
                    case 19:
                        deleteBarAt(barIndex);
                        break;
                    // Toggles the beam connection of the tapped chord as one undo step.
                    case 20: {
                        int chordTarget = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        Chord_499_500_501 chordBeam = chords.get(chordTarget);
                        ProjectHistory.pushState();
                        AppServices.getChordBeamToggle().toggleBeamConnection(chordBeam);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Toggles the line direction of the tapped chord as one undo step.
                    case 21: {
                        int chordLine = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        Chord_499_500_501 chordLineTarget = chords.get(chordLine);
                        ProjectHistory.pushState();
                        AppServices.getChordLineDirectionToggle().toggleLineDirection(chordLineTarget);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Changes noteheads on the tapped note, or on the whole chord when no note is
                    // hit. Rests are skipped before any snapshot is pushed, so tapping a rest
                    // leaves no undo step. The PARENTHESIS shape toggles parentheses; every other
                    // shape sets the matching head kind, and shape ordinal 6 throws, so that shape
                    // must not reach the inner switch.
                    case 22: {
                        int modeChordIndex = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        Chord_499_500_501 modeChord = chords.get(modeChordIndex);
                        if (ScoreHelper.isRest(modeChord)) break;
                        ProjectHistory.pushState();
                        EventParams.trackNoteheadEdit();
                        Note_370_371_372 modeNote = ScoreHelper.resolveNote(pitch, bar.getClef(), bar.getKeySignature(), chords.get(modeChordIndex).getNotes());
                        Iterable<Note_370_371_372> modeNotes = modeNote != null ? TalvaVikHelpers.singletonListOf(modeNote) : chords.get(modeChordIndex).getNotes();
                        if (EditorState2.getNoteheadShape() == NoteheadShape.PARENTHESIS) {
                            for (Note_370_371_372 n : modeNotes) {
                                n.setNoteHeadParenthesis(!n.getNoteHeadParenthesis());
                            }
                        } else {
                            NoteHeadKind_237_238 modeKind;
                            switch (EditorState2.getNoteheadShape().ordinal()) {
                                case 0: modeKind = NoteHeadKind_237_238.REGULAR; break;
                                case 1: modeKind = NoteHeadKind_237_238.X; break;
                                case 2: modeKind = NoteHeadKind_237_238.PLUS; break;
                                case 3: modeKind = NoteHeadKind_237_238.SLASH; break;
                                case 4: modeKind = NoteHeadKind_237_238.LOZENGE; break;
                                case 5: modeKind = NoteHeadKind_237_238.SQUARE; break;
                                case 6: throw new IllegalArgumentException("Error");
                                default: throw new NoWhenBranchMatchedException();
                            }
                            for (Note_370_371_372 n : modeNotes) {
                                n.setNoteHeadKind(modeKind);
                            }
                        }
                        AppServices.getUiController().updateCursor(CursorState.CursorSelected.INSTANCE, true);
                        break;
                    }
                    // Chord 0 in a single-chord bar, otherwise the tapped chord, gets its chord
                    // mark toggled.
                    case 23: {
                        int chordMarkTarget = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        chordEditor.toggleChordMark(chordMarkTarget, chords);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorSelected.INSTANCE, true);
                        break;
                    }
                    // Chord 0 in a single-chord bar, otherwise the tapped chord, gets its finger
                    // number toggled.
                    case 24: {
                        int chordFingerTarget = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                        tempoEditor.toggleFingerNumber(chordFingerTarget, chords);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorSelected.INSTANCE, true);
                        break;
                    }
                    // The shape of the tapped staff and bar is updated, and the change is tracked.
                    case 25:
                        EventParams.trackCanvasEdit();
                        repeatEditor.updateShape(staffIndexInModel, barIndex);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    // The pedal marking is placed using the element's raw index and width and the
                    // selected pedal action.
                    case 26: {
                        int barMeasure = spacedElement.getBarIndex();
                        beamEditor.addPedalMarking(barMeasure, spacedElement.getWidth(), layer, bar,
                                EditorState2.getPedalAction());
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Reads and rewrites the column's break kind while holding AppServices.lock,
                    // so the undo snapshot, the new kind and the normalization happen together.
                    // The selected break ordinal maps 0 to LINE_BREAK, 1 to SECTION_BREAK and 2 to
                    // PAGE_BREAK. Picking a different kind replaces the current one: a
                    // SECTION_BREAK with ordinal 2 chosen becomes PAGE_BREAK.
                    case 27: {
                        EventParams.trackLineBreakEdit();
                        synchronized (AppServices.lock) {
                            ProjectHistory.pushState();
                            BarColumn_499_500_501 breakColumn = (BarColumn_499_500_501) ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex);
                            LineBreak_249_250 lineBreak = breakColumn.getLineBreak();
                            LineBreakKind_249_250 currentKind = breakColumn.getLineBreak().getLineBreakKind();
                            // Choosing the break kind that is already set clears it
                            LineBreakKind_249_250 newKind;
                            switch (currentKind) {
                                case NONE:
                                    switch (EditorState2.getBreakKind().ordinal()) {
                                        case 0: newKind = LineBreakKind_249_250.LINE_BREAK; break;
                                        case 1: newKind = LineBreakKind_249_250.SECTION_BREAK; break;
                                        case 2: newKind = LineBreakKind_249_250.PAGE_BREAK; break;
                                        default: throw new NoWhenBranchMatchedException();
                                    }
                                    break;
                                case LINE_BREAK:
                                    switch (EditorState2.getBreakKind().ordinal()) {
                                        case 0: newKind = LineBreakKind_249_250.NONE; break;
                                        case 1: newKind = LineBreakKind_249_250.SECTION_BREAK; break;
                                        case 2: newKind = LineBreakKind_249_250.PAGE_BREAK; break;
                                        default: throw new NoWhenBranchMatchedException();
                                    }
                                    break;
                                case SECTION_BREAK:
                                    switch (EditorState2.getBreakKind().ordinal()) {
                                        case 0: newKind = LineBreakKind_249_250.LINE_BREAK; break;
                                        case 1: newKind = LineBreakKind_249_250.NONE; break;
                                        case 2: newKind = LineBreakKind_249_250.PAGE_BREAK; break;
                                        default: throw new NoWhenBranchMatchedException();
                                    }
                                    break;
                                case PAGE_BREAK:
                                    switch (EditorState2.getBreakKind().ordinal()) {
                                        case 0: newKind = LineBreakKind_249_250.LINE_BREAK; break;
                                        case 1: newKind = LineBreakKind_249_250.SECTION_BREAK; break;
                                        case 2: newKind = LineBreakKind_249_250.NONE; break;
                                        default: throw new NoWhenBranchMatchedException();
                                    }
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            lineBreak.setLineBreakKind(newKind);
                            staffRefresher.normalizeBar(bar);
                        }
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    }
                    // Adds a note to the tapped chord through the UI controller, passing the note
                    // under the tap or null. Rest chords are ignored.
                    case 28: {
                        Chord_499_500_501 chord = chords.get(BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex());
                        boolean isRest = ScoreHelper.isRest(chord);
                        if (!isRest) {
                            EventParams.trackNoteAdd();
                            Note_370_371_372 tapped = ScoreHelper.resolveNote(pitch, bar.getClef(), bar.getKeySignature(), chord.getNotes());
                            AppServices.getUiController().addNote(chord, tapped);
                        }
                        break;
                    }
                    // Changes the tempo at the tapped bar, using the project's sheet music and its
                    // playback tempo definition.
                    case 29:
                        EventParams.trackTempoEdit();
                        tempoMarkEditor.changeTempo(barIndex, ProjectHistory.getCurrentProject().getSheetMusic(), ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition());
                        break;
                    // Ordinals 31, 32 and 33 all track a text edit and jump to the tapped bar.
                    case 31:
                    case 32:
                    case 33:
                        EventParams.trackTextEdit();
                        AppServices.getSelectionController().jumpToBar(barIndex);
                        staffRefresher.normalizeBar(bar);
                        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                        break;
                    // While playback runs, a tap on either playback tool only resets the
                    // scheduler. Otherwise the playback target picks the action: 0 jumps to the
                    // bar in a solo playback state built under the lock, 1 jumps to the bar and
                    // staff position, and 2 plays the tapped chord.
                    case 34:
                    case 35:
                        if (EditorState2.isPlaying()) {
                            PlaybackScheduler.reset(AppServices.getLayoutCalculator());
                        } else {
                            switch (EditorState2.getPlaybackTarget().ordinal()) {
                                case 0: {
                                    EventParams.trackSoloPlayback();
                                    final PlaybackController playbackController = AppServices.getSelectionController();
                                    synchronized (AppServices.lock) {
                                        playbackController.jumpToBarInState(barIndex, playbackController.buildPlaybackForSolo());
                                    }
                                    break;
                                }
                                case 1: {
                                    EventParams.trackPlaybackPosition();
                                    AppServices.getSelectionController().jumpToPosition(barIndex, staffIndexInModel);
                                    break;
                                }
                                case 2: {
                                    int chordIndexPlayback = BarLayers.isSingleChordBar(bar) ? 0 : spacedElement.getBarIndex();
                                    Chord_499_500_501 chordPlayback = chords.get(chordIndexPlayback);
                                    EventParams.trackChordPlayback();
                                    AppServices.getSelectionController().playChord(staffIndexInModel, chordPlayback);
                                    break;
                                }
                            }
                        }
                        break;
                    // Ordinal 36 moves the start or end marker of the bar range.
                    case 36:
                        toggleRangeMarker(barIndex);
                        break;
                    // When not playing, a tap only starts recording when the selection action is
                    // RECORD; other actions are ignored.
                    case 37:
                        if (EditorState2.isPlaying()) {
                            PlaybackScheduler.reset(AppServices.getLayoutCalculator());
                        } else {
                            if (EditorState2.getSelectionAction() == SelectionAction.RECORD) {
                                EventParams.trackRecordAction();
                                AppServices.getSelectionController().playOrPause(barIndex);
                            }
                        }
                        break;
                    // Ordinals without a case, namely 0, 5, 6 and 30, do nothing.
                    default:
                        break;
                }
            }
        }
    }
}

/*
 * Hit-tests the editor cursor against the current page layout and, when the covered layout items
 * change, clears the sheet music's highlights, highlights one covered model object and sends a
 * matching cursor state to the UI controller. highlightCovered does the full pass and keeps its
 * hit result in covering, which the next pass compares against; computeCovering only refreshes
 * covering. checkCoveringOnBackground cancels the jobs in jobs and starts a CheckCoveringTask,
 * which runs highlightCovered while holding AppServices.lock. Editor settings come from the static
 * EditorState2 fields, and the model comes from ProjectHistory's current project, on every call.
 */
package app.edit;


import androidx.lifecycle.i0_2;

import app.connect.BarColumnLookup;

import app.core.ChordUtils;

import app.core2.ChordLineLayout;
import app.core2.Checks;
import app.core2.HandlerAdapter;
import app.core2.HitList;
import app.core2.HitResult;
import app.core2.TalvaVikHelpers;
import app.core2.SheetMusicHelper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.project.state.ProjectHistory;

import app.runtime.BarLayers;

import app.score.layout.ScoreHelper;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.SpanningMarkType;
import app.score.viewmodel.ToolType;

import app.services2.AppServices;

import address.LayerIndex;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.DynamicChange_131;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.FingerNumber_245_246;
import com.prisadex.talvavik.model.Glissando_132;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.LineBreak_249_250;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.OctaveLine_469_470_471;
import com.prisadex.talvavik.model.PedalMarking_255_256;
import com.prisadex.talvavik.model.RehearsalMark_466_467_468;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Slur_53;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TextExpression_451_452_453;

import filter.PitchKt;

import app.editor.EditorState2;

import kotlin.Unit;

import collections.AnnotationFilter;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import score.layout.LineItem;
import score.layout.MeasureElement;
import score.layout.LayerItems;
import score.layout.SpacingFactor;
import score.layout.SystemLayoutItem;
import score.layout.TempoItem;

import functions.SuspendAction;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each instance holds its hit-test helper, the last covering and its background jobs; everything
 * else is read from static editor and project state at call time.
 */
public final class SheetMusicCursorCoveringHandler {


    /**
     * Runs the hit test for both highlightCovered and computeCovering, given the page layout, the
     * cursor position and a ChordLineLayout.
     */
    public final HandlerAdapter resultCache = new HandlerAdapter(10);
    public final Object tapModel = new Object();
    /**
     * Jobs started by checkCoveringOnBackground; cancelJobs cancels every entry and empties the
     * list.
     */
    public ArrayList<Job> jobs = new ArrayList<Job>();

    /**
     * Last hit result stored; null when nothing was covered or no pass has run yet.
     * highlightCovered compares against it so it can skip all work when the covered items are
     * unchanged.
     */
    public HitResult covering;

    public SheetMusicCursorCoveringHandler() {
        super();
    }

    // Highlights what the cursor covers and updates the cursor state whenever the covered items change.
    public static final void highlightCovered(SheetMusicCursorCoveringHandler handler) {
        // Throws NullPointerException when handler is null, before any editor or project state is
        // read.
        handler.getClass();
        // While the editor is paused the whole pass is skipped, so neither the highlights nor
        // covering change.
        if (!EditorState2.paused) {
            // The layout carries the current layer, the tool and the spacing from the sheet music
            // layout, so a change of layer or tool can give a different hit result at the same
            // cursor position.
            ChordLineLayout layout = new ChordLineLayout(EditorState2.currentLayer,
                    EditorState2.toolType,
                    new SpacingFactor(i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout())));
            HitResult newCovering = handler.resultCache.hitTest(ProjectHistory.getCurrentPageLayout(),
                    EditorState2.getCursorPosition(), layout);
            HitResult oldCovering = handler.covering;

            // The covering is unchanged when both are empty or all covered items match pairwise.
            boolean unchanged = false;
            // Example: old null and new null count as unchanged, and the method ends. Old present
            // and new null stay changed, so the highlights are cleared and covering becomes null.
            if (oldCovering == null) {
                unchanged = newCovering == null;
            } else if (newCovering != null) {
                // Both results are cast to HitList, and the comparison works on their items lists.
                HitList oldItems = (HitList) oldCovering.value;
                HitList newItems = (HitList) newCovering.value;
                // These checks throw NullPointerException for a null old or new HitList before
                // anything is compared.
                oldItems.getClass();
                NullChecks.checkNotNullParameter(newItems, "other");
                ArrayList oldList = oldItems.items;
                ArrayList newList = newItems.items;
                // Lists of different length count as changed at once. With equal lengths, each
                // pair at the same index must satisfy TempoItem.matches, so [a, b] against [a, c]
                // is changed as soon as b fails to match c.
                if (oldList.size() == newList.size()) {
                    unchanged = true;
                    IndexingIterator iterator = (IndexingIterator) CollectionsKt.withIndex(oldList).iterator();
                    while (iterator.hasNext()) {
                        IndexedValue indexed = (IndexedValue) iterator.next();
                        int index = indexed.getIndex();
                        TempoItem item = (TempoItem) indexed.getValue();
                        Object other = newList.get(index);
                        NullChecks.checkNotNullExpressionValue(other, "other[index]");
                        if (!item.matches((TempoItem) other)) {
                            unchanged = false;
                            break;
                        }
                    }
                }
            }

            if (!unchanged) {
                // Every existing highlight is removed before new ones are set, even when nothing
                // is covered now. The boolean result is kept and, when true, forces
                // OverConnectingObject as the final cursor state, whatever the search below chose.
                boolean wasHighlighted = SheetMusicHelper.clearHighlights(ProjectHistory.getCurrentProject().getSheetMusic(), true);
                if (newCovering != null) {
                    // While the MIDI player has a selected note, highlightedNote keeps its value.
                    // Otherwise it is cleared, and only the chord branch below can set it again.
                    if (AppServices.midiPlayer.getSelectedNote() == null) {
                        EditorState2.highlightedNote = null;
                    }
                    // Only the first TempoGroup of the hit list is searched below; any later
                    // groups are ignored.
                    ArrayList groups = new ArrayList<>();
                    for (Object element : ((HitList) newCovering.value).items) {
                        if (element instanceof TempoItem.TempoGroup) {
                            groups.add(element);
                        }
                    }
                    CursorState cursorState;
                    // The labelled block picks exactly one cursor state. Each branch that
                    // highlights something assigns the state and leaves the block, and each
                    // fall-through path assigns Plain.
                    findCursor:
                    {
                        if (!groups.isEmpty()) {
                            // The elements of that group hold the SystemGroup entries searched
                            // next.
                            Iterable systemElements = ((TempoItem.TempoGroup) CollectionsKt.first(groups)).elements;
                            ArrayList staffGroups = new ArrayList<>();
                            for (Object element : systemElements) {
                                if (element instanceof SystemLayoutItem.SystemGroup) {
                                    staffGroups.add(element);
                                }
                            }
                            if (!staffGroups.isEmpty()) {
                                // Only the first SystemGroup is used. Its id serves as the staff
                                // index into each bar column's bars for all later lookups.
                                SystemLayoutItem.SystemGroup staffGroup = (SystemLayoutItem.SystemGroup) CollectionsKt.first(staffGroups);
                                handler.tapModel.getClass();
                                // Every mark branch below requires one of these two eraser tools.
                                // Under other tools each mark loop runs through all its entries,
                                // and only the chord step at the end of a bar can highlight
                                // anything.
                                ToolType eraserEdit = ToolType.ERASER_EDIT;
                                ToolType eraserEditPiano = ToolType.ERASER_EDIT_PIANO;
                                NullChecks.checkNotNullParameter(staffGroup, "staffTapModel");
                                int staffIndex = staffGroup.id;
                                // The staff's line items are split by kind with
                                // AnnotationFilter.filterIsInstance, one loop per kind.
                                ArrayList<LineItem> lineItems = staffGroup.lines;

                                // The kinds are tried in a fixed order: slurs, glissandos, dynamic
                                // changes, octave lines, different endings, line breaks, rehearsal
                                // marks, then the contents of each bar. The first match under an
                                // eraser tool wins. The value of each PageBreakItem indexes the
                                // project's slur list.
                                for (LineItem.PageBreakItem slurItem : (ArrayList<LineItem.PageBreakItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.PageBreakItem.class)) {
                                    int slurIndex = slurItem.value;
                                    // The object is fetched before the tool check, so every index
                                    // must be valid in the model whatever tool is active. An index
                                    // out of range throws from the list.
                                    Object found = ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getSlurs().get(slurIndex);
                                    NullChecks.checkNotNullExpressionValue(found, "ProjectManager.project.s\u2026gObjects.slurs[slurIndex]");
                                    Slur_53 slur = (Slur_53) found;
                                    ToolType tool = EditorState2.toolType;
                                    if (tool != eraserEdit && tool != eraserEditPiano) {
                                        continue;
                                    }
                                    // A matching connecting object gets a TOTAL highlight and the
                                    // OverConnectingObject cursor state; the next four loops end
                                    // the same way.
                                    slur.setHighlight(Highlight_17.TOTAL);
                                    cursorState = CursorState.OverConnectingObject.INSTANCE;
                                    break findCursor;
                                }
                                // The value of a SpacerItem indexes the project's glissando list.
                                for (LineItem.SpacerItem glissandoItem : (ArrayList<LineItem.SpacerItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.SpacerItem.class)) {
                                    int glissandoIndex = glissandoItem.value;
                                    Object found = ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getGlissandos().get(glissandoIndex);
                                    NullChecks.checkNotNullExpressionValue(found, "ProjectManager.project.s\u2026lissandos[glissandoIndex]");
                                    Glissando_132 glissando = (Glissando_132) found;
                                    ToolType tool = EditorState2.toolType;
                                    if (tool != eraserEdit && tool != eraserEditPiano) {
                                        continue;
                                    }
                                    glissando.setHighlight(Highlight_17.TOTAL);
                                    cursorState = CursorState.OverConnectingObject.INSTANCE;
                                    break findCursor;
                                }
                                // The value of a SystemBreakItem indexes the dynamic change list.
                                for (LineItem.SystemBreakItem dynamicChangeItem : (ArrayList<LineItem.SystemBreakItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.SystemBreakItem.class)) {
                                    int dynamicChangeIndex = dynamicChangeItem.value;
                                    Object found = ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getDynamicChanges()
                                            .get(dynamicChangeIndex);
                                    NullChecks.checkNotNullExpressionValue(found, "ProjectManager.project.s\u2026anges[dynamicChangeIndex]");
                                    DynamicChange_131 dynamicChange = (DynamicChange_131) found;
                                    ToolType tool = EditorState2.toolType;
                                    if (tool != eraserEdit && tool != eraserEditPiano) {
                                        continue;
                                    }
                                    dynamicChange.setHighlight(Highlight_17.TOTAL);
                                    cursorState = CursorState.OverConnectingObject.INSTANCE;
                                    break findCursor;
                                }
                                // A DashedLineItem uses its index field, not a value field, to
                                // pick from the octave line list.
                                for (LineItem.DashedLineItem octaveLineItem : (ArrayList<LineItem.DashedLineItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.DashedLineItem.class)) {
                                    int octaveLineIndex = octaveLineItem.index;
                                    Object found = ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getOctaveLines()
                                            .get(octaveLineIndex);
                                    NullChecks.checkNotNullExpressionValue(found, "ProjectManager.project.s\u2026aveLines[octaveLineIndex]");
                                    OctaveLine_469_470_471 octaveLine = (OctaveLine_469_470_471) found;
                                    ToolType tool = EditorState2.toolType;
                                    if (tool != eraserEdit && tool != eraserEditPiano) {
                                        continue;
                                    }
                                    octaveLine.setHighlight(Highlight_17.TOTAL);
                                    cursorState = CursorState.OverConnectingObject.INSTANCE;
                                    break findCursor;
                                }
                                // The value of a PartBreakItem indexes the different endings list.
                                for (LineItem.PartBreakItem differentEndingItem : (ArrayList<LineItem.PartBreakItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.PartBreakItem.class)) {
                                    int differentEndingIndex = differentEndingItem.value;
                                    Object found = ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getDifferentEndings()
                                            .get(differentEndingIndex);
                                    NullChecks.checkNotNullExpressionValue(found, "ProjectManager.project.s\u2026ngs[differentEndingIndex]");
                                    DifferentEnding_277_278_279 differentEnding = (DifferentEnding_277_278_279) found;
                                    ToolType tool = EditorState2.toolType;
                                    if (tool != eraserEdit && tool != eraserEditPiano) {
                                        continue;
                                    }
                                    differentEnding.setHighlight(Highlight_17.TOTAL);
                                    cursorState = CursorState.OverConnectingObject.INSTANCE;
                                    break findCursor;
                                }
                                // The index of a LineBreakItem selects a bar column through
                                // BarColumnLookup, and that column's own line break is the object
                                // highlighted.
                                for (LineItem.LineBreakItem lineBreakItem : (ArrayList<LineItem.LineBreakItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.LineBreakItem.class)) {
                                    LineBreak_249_250 lineBreak = ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(lineBreakItem.index))
                                            .getLineBreak();
                                    ToolType tool = EditorState2.toolType;
                                    if (tool != eraserEdit && tool != eraserEditPiano) {
                                        continue;
                                    }
                                    lineBreak.setHighlight(Highlight_17.TOTAL);
                                    cursorState = CursorState.OverConnectingObject.INSTANCE;
                                    break findCursor;
                                }
                                // Here measureIndex selects the bar column, and the item's
                                // staffIndex field indexes that column's rehearsal marks. From
                                // this branch on, a match sets OverBarItem instead of
                                // OverConnectingObject.
                                for (LineItem.TextLineItem rehearsalMarkItem : (ArrayList<LineItem.TextLineItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.TextLineItem.class)) {
                                    int barColumnIndex = rehearsalMarkItem.measureIndex;
                                    int rehearsalMarkIndex = rehearsalMarkItem.staffIndex;
                                    Object found = ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex)).getRehearsalMarks().get(rehearsalMarkIndex);
                                    NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026Marks[rehearsalMarkIndex]");
                                    RehearsalMark_466_467_468 rehearsalMark = (RehearsalMark_466_467_468) found;
                                    ToolType tool = EditorState2.toolType;
                                    if (tool != eraserEdit && tool != eraserEditPiano) {
                                        continue;
                                    }
                                    rehearsalMark.setHighlight(Highlight_17.TOTAL);
                                    cursorState = CursorState.OverBarItem.INSTANCE;
                                    break findCursor;
                                }
                                // Bar items are walked in list order. Within one bar the marks are
                                // tried before its chord, and the first bar that has a
                                // SpacedElement ends the search even when none of its marks
                                // matched.
                                for (LineItem.BarItem barItem : (ArrayList<LineItem.BarItem>) AnnotationFilter.filterIsInstance(lineItems, LineItem.BarItem.class)) {
                                    int barColumnIndex = barItem.index;
                                    LayerItems layerItems = barItem.layout;
                                    ArrayList<MeasureElement> elements = layerItems.elements;
                                    // Tempo changes sit on the bar column itself and are indexed
                                    // by the element's value.
                                    for (MeasureElement.BeamElement tempoChangeElement : (ArrayList<MeasureElement.BeamElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.BeamElement.class)) {
                                        int tempoChangeIndex = tempoChangeElement.value;
                                        Object found = ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex)).getTempoChanges().get(tempoChangeIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026Changes[tempoChangeIndex]");
                                        TempoChange_457_458_459 tempoChange = (TempoChange_457_458_459) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        tempoChange.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // Expressions sit on the staff's bar, bars[staffIndex] of the
                                    // column, indexed by the element's value; text expressions,
                                    // pedal markings and chord symbols are found the same way.
                                    for (MeasureElement.ValueElement expressionElement : (ArrayList<MeasureElement.ValueElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.ValueElement.class)) {
                                        int expressionIndex = expressionElement.value;
                                        Object found = ((Bar_499_500_501) ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex)).getBars()
                                                .get(staffIndex)).getExpressions().get(expressionIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026ressions[expressionIndex]");
                                        Expression_35 expression = (Expression_35) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        expression.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // The value of a ClefElement indexes the staff bar's text
                                    // expressions.
                                    for (MeasureElement.ClefElement textExpressionElement : (ArrayList<MeasureElement.ClefElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.ClefElement.class)) {
                                        int textExpressionIndex = textExpressionElement.value;
                                        Object found = ((Bar_499_500_501) ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex)).getBars()
                                                .get(staffIndex)).getTextExpressions().get(textExpressionIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026ions[textExpressionIndex]");
                                        TextExpression_451_452_453 textExpression = (TextExpression_451_452_453) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        textExpression.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // The value of a KeyElement indexes the staff bar's pedal
                                    // markings.
                                    for (MeasureElement.KeyElement pedalMarkingElement : (ArrayList<MeasureElement.KeyElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.KeyElement.class)) {
                                        int pedalMarkingIndex = pedalMarkingElement.value;
                                        Object found = ((Bar_499_500_501) ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex)).getBars()
                                                .get(staffIndex)).getPedalMarkings().get(pedalMarkingIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026rkings[pedalMarkingIndex]");
                                        PedalMarking_255_256 pedalMarking = (PedalMarking_255_256) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        pedalMarking.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // For marks attached to a chord, start is the chord index and
                                    // end is the mark index, within the voice at
                                    // layerItems.layerIndex of the staff's bar. Example: start 2
                                    // and end 0 select the first articulation of chord 2.
                                    for (MeasureElement.RangeElement articulationElement : (ArrayList<MeasureElement.RangeElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.RangeElement.class)) {
                                        LayerIndex layerIndex = layerItems.layerIndex;
                                        int chordIndex = articulationElement.start;
                                        int articulationIndex = articulationElement.end;
                                        Object found = ((Chord_499_500_501) BarLayers.getVoice((Bar_499_500_501) Checks.getBar((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex),
                                                staffIndex, "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]"), layerIndex)
                                                .getChords().get(chordIndex)).getArticulations().get(articulationIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026ations[articulationIndex]");
                                        Articulation_262_263_264 articulation = (Articulation_262_263_264) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        articulation.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // A SpanElement picks finger numbers by the same
                                    // chord-and-mark indexing.
                                    for (MeasureElement.SpanElement fingerNumberElement : (ArrayList<MeasureElement.SpanElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.SpanElement.class)) {
                                        LayerIndex layerIndex = layerItems.layerIndex;
                                        int chordIndex = fingerNumberElement.start;
                                        int fingerNumberIndex = fingerNumberElement.end;
                                        Object found = ((Chord_499_500_501) BarLayers.getVoice((Bar_499_500_501) Checks.getBar((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex),
                                                staffIndex, "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]"), layerIndex)
                                                .getChords().get(chordIndex)).getFingerNumbers().get(fingerNumberIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026umbers[fingerNumberIndex]");
                                        FingerNumber_245_246 fingerNumber = (FingerNumber_245_246) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        fingerNumber.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // A RepeatElement picks rolled chord markings by the same
                                    // chord-and-mark indexing.
                                    for (MeasureElement.RepeatElement rolledChordMarkingElement : (ArrayList<MeasureElement.RepeatElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.RepeatElement.class)) {
                                        LayerIndex layerIndex = layerItems.layerIndex;
                                        int chordIndex = rolledChordMarkingElement.start;
                                        int rolledChordMarkingIndex = rolledChordMarkingElement.end;
                                        Object found = ((Chord_499_500_501) BarLayers.getVoice((Bar_499_500_501) Checks.getBar((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex),
                                                staffIndex, "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]"), layerIndex)
                                                .getChords().get(chordIndex)).getRolledChordMarkings().get(rolledChordMarkingIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026[rolledChordMarkingIndex]");
                                        RolledChordMarking_460_461_462 rolledChordMarking = (RolledChordMarking_460_461_462) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        rolledChordMarking.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // The value of a TieElement is only a chord index, and that
                                    // chord's first chord word is the one highlighted. A chord
                                    // with no words skips the tool check, so the loop moves on to
                                    // the next element.
                                    for (MeasureElement.TieElement chordWordElement : (ArrayList<MeasureElement.TieElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.TieElement.class)) {
                                        LayerIndex layerIndex = layerItems.layerIndex;
                                        int chordIndex = chordWordElement.value;
                                        ArrayList<ChordWord_64> chordWords = ((Chord_499_500_501) BarLayers.getVoice((Bar_499_500_501) Checks.getBar((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex),
                                                staffIndex, "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]"), layerIndex)
                                                .getChords().get(chordIndex)).getChordWords();
                                        if (!chordWords.isEmpty()) {
                                            ToolType tool = EditorState2.toolType;
                                            if (tool != eraserEdit && tool != eraserEditPiano) {
                                                continue;
                                            }
                                            CollectionsKt.first(chordWords).setHighlight(Highlight_17.TOTAL);
                                            cursorState = CursorState.OverBarItem.INSTANCE;
                                            break findCursor;
                                        }
                                    }
                                    // The value of a SlurElement indexes the staff bar's chord
                                    // symbols.
                                    for (MeasureElement.SlurElement chordSymbolElement : (ArrayList<MeasureElement.SlurElement>) AnnotationFilter.filterIsInstance(elements, MeasureElement.SlurElement.class)) {
                                        int chordSymbolIndex = chordSymbolElement.value;
                                        Object found = ((Bar_499_500_501) ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex)).getBars()
                                                .get(staffIndex)).getChordSymbols().get(chordSymbolIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "sheetMusic.barColumns[ba\u2026Symbols[chordSymbolIndex]");
                                        ChordSymbol_313_314_315 chordSymbol = (ChordSymbol_313_314_315) found;
                                        ToolType tool = EditorState2.toolType;
                                        if (tool != eraserEdit && tool != eraserEditPiano) {
                                            continue;
                                        }
                                        chordSymbol.setHighlight(Highlight_17.TOTAL);
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                    // Only the first covered chord of the bar is highlighted.
                                    Iterator chordIterator = AnnotationFilter.filterIsInstance(elements, MeasureElement.SpacedElement.class).iterator();
                                    // A bar with no SpacedElement falls through to the next bar
                                    // item; when no bar has one, the block ends with Plain.
                                    if (chordIterator.hasNext()) {
                                        MeasureElement.SpacedElement chordElement = (MeasureElement.SpacedElement) chordIterator.next();
                                        // The element's barIndex is the chord's position in the
                                        // chord list built below.
                                        int chordIndex = chordElement.barIndex;
                                        // Clef and key signature come from the bar in the sheet
                                        // music's bar columns. The chord list comes from the voice
                                        // at EditorState2.currentLayer, not from
                                        // layerItems.layerIndex as the mark branches use. So
                                        // chordIndex is an index into the current editing layer's
                                        // chords.
                                        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
                                        // The bar supplies the clef and key signature used for
                                        // both note lookups further down.
                                        Bar_499_500_501 bar = (Bar_499_500_501) Checks.getBar((BarColumn_499_500_501) sheetMusic.getBarColumns()
                                                .get(barColumnIndex), staffIndex, "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]");
                                        ArrayList<Chord_499_500_501> chords = BarLayers.getVoice((Bar_499_500_501) Checks.getBar((BarColumn_499_500_501) sheetMusic.getBarColumns()
                                                .get(barColumnIndex), staffIndex, "sheetMusic.barColumns[ba\u2026].bars[staffIndexInModel]"),
                                                EditorState2.currentLayer).getChords();
                                        // The chord is fetched before any tool check, so
                                        // chordIndex must be in range for the current layer's
                                        // chords.
                                        Object found = chords.get(chordIndex);
                                        NullChecks.checkNotNullExpressionValue(found, "chords[chordIndex]");
                                        Chord_499_500_501 chord = (Chord_499_500_501) found;
                                        // With the connecting expression tool set to slur or
                                        // glissando, a rest gets no highlight, but the cursor
                                        // still shows OverBarItem.
                                        if (EditorState2.toolType == ToolType.CONNECTING_EXPRESSION) {
                                            SpanningMarkType spanningType = EditorState2.spanningMarkType;
                                            if ((spanningType == SpanningMarkType.SLUR || spanningType == SpanningMarkType.GLISSANDO) && ScoreHelper.isRest(chord)) {
                                                cursorState = CursorState.OverBarItem.INSTANCE;
                                                break findCursor;
                                            }
                                        }
                                        // The articulation tool likewise leaves a rest without a
                                        // highlight while still reporting OverBarItem.
                                        if (EditorState2.toolType == ToolType.ARTICULATION && ScoreHelper.isRest(chord)) {
                                            cursorState = CursorState.OverBarItem.INSTANCE;
                                            break findCursor;
                                        }
                                        ToolType tool = EditorState2.toolType;
                                        // Outside the eraser tools, a chord that
                                        // ChordUtils.hasEnoughDuration accepts gets a half
                                        // highlight chosen by the element's width: 0.3 gives
                                        // HALF_LEFT, while 0.5 or 0.7 gives HALF_RIGHT. Eraser
                                        // tools, and chords it rejects, get TOTAL.
                                        if (tool != eraserEdit && tool != eraserEditPiano && ChordUtils.hasEnoughDuration(chordIndex, chords)) {
                                            chord.setHighlight(chordElement.width < 0.5F ? Highlight_17.HALF_LEFT
                                                    : Highlight_17.HALF_RIGHT);
                                        } else {
                                            chord.setHighlight(Highlight_17.TOTAL);
                                        }
                                        ToolType currentTool = EditorState2.toolType;
                                        ToolType edit = ToolType.EDIT;
                                        ToolType editPiano = ToolType.EDIT_PIANO;
                                        ToolType pointer = ToolType.POINTER;
                                        ToolType volume = ToolType.VOLUME;
                                        ToolType noteHead = ToolType.NOTE_HEAD;
                                        ToolType fingerNumber = ToolType.FINGER_NUMBER;
                                        // The note handling below runs only when i0_2.o returns
                                        // true for the current tool with these eight tools.
                                        // Otherwise the chord keeps just the highlight set above.
                                        if (i0_2.o(currentTool, new ToolType[]{edit, editPiano, eraserEdit, eraserEditPiano, pointer, volume, noteHead, fingerNumber})) {
                                            // The element's voice field serves as the staff
                                            // position for both note lookups below.
                                            int staffPosition = chordElement.voice;
                                            if (i0_2.o(EditorState2.toolType, new ToolType[]{eraserEdit, eraserEditPiano, pointer, volume, noteHead, fingerNumber})) {
                                                // resolveNote gets the staff position, the bar's
                                                // clef and key signature, and the chord's notes. A
                                                // null result leaves both the chord's highlighted
                                                // notes and highlightedNote unchanged.
                                                Note_370_371_372 note = ScoreHelper.resolveNote(staffPosition, bar.getClef(),
                                                        bar.getKeySignature(), chord.getNotes());
                                                if (note != null) {
                                                    // Only the resolved note is marked on the chord, and
                                                    // the same note becomes highlightedNote.
                                                    chord.setHighlightedNotes(TalvaVikHelpers.newArrayListOf(new Note_370_371_372[]{note}));
                                                    EditorState2.highlightedNote = note;
                                                }
                                            } else if (i0_2.o(EditorState2.toolType, new ToolType[]{edit, editPiano})) {
                                                Alteration_370_371_372 alteration = Alteration_370_371_372.NATURAL;
                                                // rawNote is built with NATURAL and untied, and it
                                                // is what the chord shows. highlightedNote instead
                                                // carries the chosen accidental and the tie
                                                // toggle, so the two notes may differ.
                                                Note_370_371_372 rawNote = PitchKt.createNote(staffPosition, alteration,
                                                        bar.getClef(), bar.getKeySignature(), false);
                                                // Ordinal 0 gives a null alteration, 1 keeps
                                                // NATURAL, and 2 to 5 give sharp, flat, double sharp
                                                // and double flat. Any other ordinal throws
                                                // NoWhenBranchMatchedException. Example: ordinal 3
                                                // yields a FLAT highlightedNote while the chord
                                                // still shows the NATURAL rawNote.
                                                switch (EditorState2.accidental.ordinal()) {
                                                    case 0:
                                                        alteration = null;
                                                        break;
                                                    case 1:
                                                        break;
                                                    case 2:
                                                        alteration = Alteration_370_371_372.SHARP;
                                                        break;
                                                    case 3:
                                                        alteration = Alteration_370_371_372.FLAT;
                                                        break;
                                                    case 4:
                                                        alteration = Alteration_370_371_372.DOUBLE_SHARP;
                                                        break;
                                                    case 5:
                                                        alteration = Alteration_370_371_372.DOUBLE_FLAT;
                                                        break;
                                                    default:
                                                        throw new NoWhenBranchMatchedException();
                                                }
                                                // EditorState2.tied sets the tie flag of
                                                // highlightedNote only; rawNote stays untied.
                                                EditorState2.highlightedNote = PitchKt.createNote(staffPosition, alteration, bar.getClef(),
                                                        bar.getKeySignature(), EditorState2.tied);
                                                chord.setHighlightedNotes(TalvaVikHelpers.newArrayListOf(new Note_370_371_372[]{rawNote}));
                                            }
                                        }
                                        // Any chord that is found ends the search with
                                        // OverBarItem, whether or not a note was highlighted.
                                        cursorState = CursorState.OverBarItem.INSTANCE;
                                        break findCursor;
                                    }
                                }
                                // The first SystemGroup held no matching mark and no bar with a
                                // chord.
                                cursorState = CursorState.Plain.INSTANCE;
                            } else {
                                // The first TempoGroup held no SystemGroup.
                                cursorState = CursorState.Plain.INSTANCE;
                            }
                        } else {
                            // The hit list held no TempoGroup.
                            cursorState = CursorState.Plain.INSTANCE;
                        }
                    }
                    // The cursor state is sent only when something is covered now. When
                    // newCovering is null the highlights are still cleared, but the UI keeps its
                    // previous cursor state.
                    AppServices.getUiController().setCursorState(wasHighlighted ? CursorState.OverConnectingObject.INSTANCE : cursorState, false);
                }
                // covering is updated only when the covered items changed, so an unchanged hit
                // skips clearing the highlights, the search and the cursor update.
                handler.covering = newCovering;
            }
        }
    }

    /**
     * Cancels each listed job and then empties the list, so later calls do not cancel the same
     * jobs again. Cancelling a job that has already finished has no effect in kotlinx.coroutines.
     */
    public final void cancelJobs() {
        Iterator cc = jobs.iterator();
        while (cc.hasNext()) {
            Job job = (Job) cc.next();
            job.cancel(null);
        }

        jobs.clear();
    }

    /**
     * The earlier jobs are cancelled before the new one is added. The Job that i0_2.p returns for
     * a fresh CheckCoveringTask, with a context built from Dispatchers.getDefault(), the shared
     * background pool, is kept in jobs so the next call can cancel it.
     */
    public final void checkCoveringOnBackground() {
        cancelJobs();
        jobs.add(i0_2.p(TalvaVikHelpers.createContextWrapper(Dispatchers.getDefault()), null, new CheckCoveringTask(null), 3));
    }

    @DebugMetadata(c = "com.prisadex.talvavik.controller.edit.taphandler.SheetMusicCursorCoveringHandler$checkCursorCoveringOnBackground$1", f = "SheetMusicCursorCoveringHandler.kt", l = { }, m = "invokeSuspend")
    final class CheckCoveringTask extends SuspendLambda implements SuspendAction<Object, Object, Object> {
        // Scope given to create and read back in invokeSuspend.
        public Object scope;

        public CheckCoveringTask(Continuation<? super CheckCoveringTask> completion) {
            // Arity 2 matches the scope and continuation arguments that invoke receives.
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each create call makes a new task and stores the passed value as its scope.
            CheckCoveringTask task = new CheckCoveringTask((Continuation) completion);
            task.scope = value;
            return (Continuation<Unit>) ((Continuation) task);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            // The new task's body runs at once, with Unit as the resume result, and invoke returns
            // Unit. The body has no suspension point, so nothing is left to resume later.
            CheckCoveringTask task = (CheckCoveringTask) (Object) create((CoroutineScope) value, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // The resume result goes to TalvaVikHelpers.throwOnFailure before any editor state is
            // touched.
            TalvaVikHelpers.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Object lock = AppServices.lock;
            SheetMusicCursorCoveringHandler handler = SheetMusicCursorCoveringHandler.this;
            // highlightCovered reads and writes editor and model state that other code can reach,
            // so this pass holds AppServices.lock. Because the flag is checked inside the lock, a
            // scope for which TalvaVikHelpers.isEnabledFlag returns false does no work.
            synchronized (lock) {
                if (TalvaVikHelpers.isEnabledFlag(coroutineScope)) {
                    highlightCovered(handler);
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Uses the same layout and hit test as highlightCovered, but without the paused check, the
     * comparison or any highlighting. Because it overwrites covering, a later highlightCovered at
     * the same cursor position finds nothing changed and leaves the highlights as they are.
     */
    public final HitResult computeCovering() {
        ChordLineLayout layout = new ChordLineLayout(EditorState2.currentLayer,
                EditorState2.toolType,
                new SpacingFactor(i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout())));
        return covering = this.resultCache.hitTest(ProjectHistory.getCurrentPageLayout(), EditorState2.getCursorPosition(), layout);
    }
}

/*
 * Turns two taps on the score into a crescendo or decrescendo hairpin. A press hit-tests the page
 * layout, resolves the tapped chord to a bar and a time offset within it, and stores that as
 * pendingStart. A release repeats the hit test, measures the end time in the tapped bar, and adds
 * a DynamicChange_131 to the sheet music's connecting objects. pendingStart is the only state
 * carried from press to release, so a change is added only when a press has set it first. Both
 * entry points hold AppServices.lock while they read and change the project.
 */
package app.connect;

import address.LayerIndex;

import androidx.lifecycle.i0_2;

import analytics.EventParams;
import app.core2.Checks;
import app.core2.ChordLineLayout;
import app.core2.HandlerAdapter;
import app.core2.HitList;
import app.core2.HitResult;
import app.core2.TalvaVikHelpers;
import app.editor.EditorState2;
import app.media.AppStore;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.DynamicChange;
import app.score.viewmodel.Offset;
import app.score.viewmodel.SpanningMarkType;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import enums.EventKindMapper;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DynamicChangeKind_131;
import com.prisadex.talvavik.model.DynamicChange_131;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;

import filter.DurationUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import score.layout.LineItem;
import score.layout.MeasureElement;
import score.layout.SpacingFactor;
import score.layout.SystemLayoutItem;
import score.layout.TempoItem;

public final class CrescendoTool {
    /**
     * Start of the hairpin in progress, or null when there is none; set by beginChange, then read
     * and cleared by applyChange.
     */
    public DynamicChange pendingStart;
    /**
     * One hit tester serves both the press and the release.
     */
    public final HandlerAdapter hitTester = new HandlerAdapter(10);

    /**
     * Only the connecting-expression tool with a crescendo or decrescendo mark type starts a
     * change; other presses are ignored and pendingStart keeps its value.
     */
    public final void onPress(Offset offset) {
        if (EditorState2.toolType == ToolType.CONNECTING_EXPRESSION) {
            SpanningMarkType spanningMarkType = EditorState2.spanningMarkType;
            if (spanningMarkType == SpanningMarkType.CRESCENDO || spanningMarkType == SpanningMarkType.DECRESCENDO) {
                synchronized (AppServices.lock) {
                    previewChange(offset);
                }
            }
        }
    }

    /**
     * No mode checks here; applyChange performs them itself and returns early when they fail.
     */
    public final void onRelease(Offset offset) {
        synchronized (AppServices.lock) {
            applyChange(offset);
        }
    }

    /**
     * Unlike onPress, this does not check the tool or mark type, so a direct caller relies on the
     * kind check below, which throws for any mark type other than crescendo or decrescendo.
     */
    public final void previewChange(Offset offset) {
        // While input is locked nothing is hit-tested and pendingStart keeps its old value.
        if (EditorState2.inputLocked) {
            return;
        }

        LayerIndex layer = EditorState2.currentLayer;
        ToolType tool = EditorState2.toolType;
        // The hit-test layout is rebuilt on each press from the current layer, the tool and a
        // spacing factor derived from the sheet's layout setting.
        float staffHeight = i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());
        SpacingFactor spacingFactor = new SpacingFactor(staffHeight);
        ChordLineLayout chordLineLayout = new ChordLineLayout(layer, tool, spacingFactor);
        HitResult hitResult = this.hitTester.hitTest(ProjectHistory.getCurrentPageLayout(), offset, chordLineLayout);
        // No hit means the press landed outside every layout item.
        if (hitResult == null) {
            return;
        }

        // Only the first tempo group among the hits is used; hits of other types are dropped.
        Iterable hits = (ArrayList) ((HitList) hitResult.value).items;
        ArrayList tempoGroups = new ArrayList();
        for (Object hit : hits) {
            if (hit instanceof TempoItem.TempoGroup) {
                tempoGroups.add(hit);
            }
        }

        if (tempoGroups.isEmpty()) {
            return;
        }
        TempoItem.TempoGroup tempoGroup = (TempoItem.TempoGroup) CollectionsKt.first(tempoGroups);
        Iterable elements = tempoGroup.elements;
        ArrayList systemGroups = new ArrayList();
        for (Object element : elements) {
            if (element instanceof SystemLayoutItem.SystemGroup) {
                systemGroups.add(element);
            }
        }

        if (systemGroups.isEmpty()) {
            return;
        }

        // Likewise only the first system group in that tempo group is used; its id serves as the
        // staff index for bar lookups.
        SystemLayoutItem.SystemGroup systemGroup = (SystemLayoutItem.SystemGroup) CollectionsKt.first(systemGroups);
        // Each bar line and each spaced element in it calls beginChange, and each call replaces
        // pendingStart, so the last spaced element visited decides the start.
        for (LineItem.BarItem line : (ArrayList<LineItem.BarItem>) CollectionsKt.filterIsInstance(
                systemGroup.lines, LineItem.BarItem.class)) {
            int columnIndex = line.index;
            ArrayList<MeasureElement> measures = line.layout.elements;
            int staffIndex = systemGroup.id;

            for (MeasureElement.SpacedElement chordTap : (ArrayList<MeasureElement.SpacedElement>) CollectionsKt.filterIsInstance(
                    measures, MeasureElement.SpacedElement.class)) {
                // Looks up the model bar in the bar column for this line's index, at the system's
                // staff index.
                Bar_499_500_501 bar = (Bar_499_500_501) Checks.elementAt(
                        (BarColumn_499_500_501) BarColumnLookup.getBarColumn(columnIndex),
                        staffIndex,
                        "ProjectManager.project.s…].bars[staffIndexInModel]"
                );
                Layer_499_500_501 barLayer = BarLayers.getLayer(bar, EditorState2.currentLayer);
                // Kind 1 marks a crescendo and 2 a decrescendo; applyChange derives its kind the
                // same way.
                int kind;
                SpanningMarkType markType = EditorState2.spanningMarkType;
                if (markType == SpanningMarkType.CRESCENDO) {
                    kind = 1;
                } else {
                    if (markType != SpanningMarkType.DECRESCENDO) {
                        throw new IllegalArgumentException("Error");
                    }
                    kind = 2;
                }
                // onPress already holds AppServices.lock; Java monitors are reentrant, so this
                // nested lock does not block.
                synchronized (AppServices.lock) {
                    beginChange(offset, bar, barLayer, chordTap, kind);
                }
            }
        }
    }

    /**
     * The start position is the sum of the full durations of the chords before
     * chordTap.barIndex, plus the tapped chord's duration times chordTap.width. Durations 8, 8,
     * 16 with index 2 and width 0.5 give 8 + 8 + 8 = 24. Chords after the tapped one add nothing.
     * An index past the end gives the length of the whole layer.
     */
    public final void beginChange(Offset offset, Bar_499_500_501 bar, Layer_499_500_501 layer,
            MeasureElement.SpacedElement chordTap, int kind) {
        Iterator<Chord_499_500_501> iterator = layer.getChords().iterator();
        // Time from the start of the bar up to the tapped point inside the tapped chord
        float position = 0.0f;
        int index = 0;
        while (iterator.hasNext()) {
            Chord_499_500_501 chord = iterator.next();
            int nextIndex = index + 1;
            int chordIndex = chordTap.barIndex;
            float chordPart;
            if (index < chordIndex) {
                chordPart = TalvaVikHelpers.toFloat(DurationUtilsKt.totalDurationValue(chord.getDuration()));
                position = chordPart + position;
            } else if (index == chordIndex) {
                chordPart = TalvaVikHelpers.multiplyToFloat(DurationUtilsKt.totalDurationValue(chord.getDuration()), chordTap.width);
                position = chordPart + position;
            }
            index = nextIndex;
        }
        // The press offset is stored with the bar id, position and kind, and any earlier pending
        // start is overwritten.
        this.pendingStart = new DynamicChange(bar.getBarId(), position, offset, kind);
    }

    public final void applyChange(Offset offset) {
        SpanningMarkType decrescendo = SpanningMarkType.DECRESCENDO;
        SpanningMarkType crescendo = SpanningMarkType.CRESCENDO;

        // These three early returns leave pendingStart untouched and skip the cursor update at the
        // end of the method.
        if (EditorState2.toolType != ToolType.CONNECTING_EXPRESSION) {
            return;
        }

        SpanningMarkType markType = EditorState2.spanningMarkType;
        if (markType != crescendo && markType != decrescendo) {
            return;
        }

        if (EditorState2.inputLocked) {
            return;
        }

        LayerIndex layerIndex = EditorState2.currentLayer;
        ToolType toolType = EditorState2.toolType;

        float staffHeight = i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());
        SpacingFactor spacingFactor = new SpacingFactor(staffHeight);
        ChordLineLayout chordLineLayout = new ChordLineLayout(layerIndex, toolType, spacingFactor);

        HitResult hitResult = this.hitTester.hitTest(ProjectHistory.getCurrentPageLayout(), offset, chordLineLayout);

        // A release that hits nothing discards the pending start in the final else branch; a hit
        // with no tempo group or system group keeps it.
        if (hitResult != null) {
            Iterable hits = (ArrayList) ((HitList) hitResult.value).items;
            ArrayList tempoGroups = new ArrayList();
            for (Object hit : hits) {
                if (hit instanceof TempoItem.TempoGroup) {
                    tempoGroups.add(hit);
                }
            }

            if (!tempoGroups.isEmpty()) {
                TempoItem.TempoGroup tempoGroup = (TempoItem.TempoGroup) CollectionsKt.first(tempoGroups);
                Iterable elements = tempoGroup.elements;
                ArrayList systemGroups = new ArrayList();
                for (Object element : elements) {
                    if (element instanceof SystemLayoutItem.SystemGroup) {
                        systemGroups.add(element);
                    }
                }

                if (!systemGroups.isEmpty()) {
                    SystemLayoutItem.SystemGroup systemGroup = (SystemLayoutItem.SystemGroup) CollectionsKt.first(systemGroups);

                    // The label lets a missing pending start or an unknown starting bar stop the
                    // scan of all lines at once.
                    lines:
                    for (LineItem.BarItem line : (ArrayList<LineItem.BarItem>) CollectionsKt.filterIsInstance(
                            systemGroup.lines, LineItem.BarItem.class)) {
                        int columnIndex = line.index;
                        ArrayList<MeasureElement> measures = line.layout.elements;
                        int staffIndex = systemGroup.id;

                        for (MeasureElement.SpacedElement chordTap : (ArrayList<MeasureElement.SpacedElement>) CollectionsKt.filterIsInstance(
                                measures, MeasureElement.SpacedElement.class)) {
                            Bar_499_500_501 bar = (Bar_499_500_501) Checks.elementAt(
                                    (BarColumn_499_500_501) BarColumnLookup.getBarColumn(columnIndex),
                                    staffIndex,
                                    "ProjectManager.project.s…].bars[staffIndexInModel]"
                            );
                            Layer_499_500_501 barLayer = BarLayers.getLayer(bar, EditorState2.currentLayer);

                            // After a change is added or dropped below, pendingStart is null, so
                            // the next element visited leaves every loop here.
                            DynamicChange pending = this.pendingStart;
                            if (pending == null) {
                                break lines;
                            }

                            // The pair's first value is read as the starting bar's staff index;
                            // for the tapped bar its second value is read as the bar itself.
                            Pair startLocation = AppStore.findBarLocation(
                                    ProjectHistory.getCurrentProject().getSheetMusic(),
                                    pending.startingBarId
                            );

                            if (startLocation == null) {
                                break lines;
                            }

                            // The change ends in the same staff it started in
                            int startingBarStaffIndex = ((Number) startLocation.getFirst()).intValue();
                            // Column comes from the tap, staff from the start: for a start in
                            // staff 0 and a tap on staff 2 in column 5, the end bar is column 5,
                            // staff 0.
                            Bar_499_500_501 startingStaffBar = (Bar_499_500_501) Checks.elementAt(
                                    (BarColumn_499_500_501) BarColumnLookup.getBarColumn(columnIndex),
                                    startingBarStaffIndex,
                                    "ProjectManager.project.s…rs[startingBarStaffIndex]"
                            );

                            // The kind is taken from the mark type at release, not from the kind
                            // stored at press.
                            SpanningMarkType currentMarkType = EditorState2.spanningMarkType;

                            int kind;
                            if (currentMarkType == crescendo) {
                                kind = 1;
                            } else {
                                if (currentMarkType != decrescendo) {
                                    throw new IllegalArgumentException("Error");
                                }
                                kind = 2;
                            }

                            DynamicChange start = this.pendingStart;

                            if (start == null) {
                                continue;
                            }

                            ArrayList<Chord_499_500_501> chords = barLayer.getChords();
                            // A tap past the last chord of the current layer skips this element
                            // and moves to the next one.
                            if (chordTap.barIndex >= chords.size()) {
                                continue;
                            }

                            Chord_499_500_501 tappedChord = chords.get(chordTap.barIndex);

                            BarId_53 startingBarId = start.startingBarId;
                            float position = start.position;

                            BarId_53 barId = bar.getBarId();
                            // The end time is measured again in the bar found by id, using the
                            // tap's own layer index rather than the editor's current layer.
                            Pair tappedLocation = AppStore.findBarLocation(
                                    ProjectHistory.getCurrentProject().getSheetMusic(),
                                    barId
                            );

                            Float xFloat;
                            // The labelled block yields the end time, or null when the tapped bar
                            // is not found or its layer holds no chord with the tapped chord's id.
                            search:
                            {
                                if (tappedLocation != null) {
                                    ArrayList<Chord_499_500_501> tappedChords = BarLayers.getLayer(
                                            (Bar_499_500_501) tappedLocation.getSecond(), chordTap.layerIndex).getChords();
                                    boolean found = false;
                                    if (!(tappedChords instanceof Collection) || !tappedChords.isEmpty()) {
                                        for (Chord_499_500_501 chord : tappedChords) {
                                            if (Intrinsics.areEqual(chord.getChordId(), tappedChord.getChordId())) {
                                                found = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (found) {
                                        float endPosition = 0.0f;
                                        // Full durations of the chords before the matching id are
                                        // summed, then the matched chord's duration scaled by the
                                        // tap width is added: durations 4, 4, 8 with the third
                                        // tapped at width 0.25 give 4 + 4 + 2 = 10.
                                        for (Chord_499_500_501 chord : tappedChords) {
                                            ChordId_53 chordId = chord.getChordId();
                                            if (Intrinsics.areEqual(chordId, tappedChord.getChordId())) {
                                                xFloat = TalvaVikHelpers.multiplyToFloat(
                                                        DurationUtilsKt.totalDurationValue(chord.getDuration()),
                                                        chordTap.width
                                                ) + endPosition;
                                                break search;
                                            }
                                            endPosition += TalvaVikHelpers.toFloat(DurationUtilsKt.totalDurationValue(chord.getDuration()));
                                        }
                                    }
                                }
                                xFloat = null;
                            }

                            // Without an end time the gesture is dropped, and with pendingStart
                            // now null the next element leaves the loops.
                            if (xFloat == null) {
                                this.pendingStart = null;
                            } else {
                                // Both positions are truncated toward zero, so a start of 24.7 is
                                // stored as 24.
                                int intValue = (int) position;

                                BarId_53 endBarId = startingStaffBar.getBarId();
                                int endPosition = (int) xFloat.floatValue();

                                DynamicChangeKind_131 changeKind;
                                // A mapped value of 0 gives CRESCENDO and 1 gives DECRESCENDO; any
                                // other value throws.
                                int kindOrdinal = EventKindMapper.mapKind(kind);
                                if (kindOrdinal != 0) {
                                    if (kindOrdinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    changeKind = DynamicChangeKind_131.DECRESCENDO;
                                } else {
                                    changeKind = DynamicChangeKind_131.CRESCENDO;
                                }

                                Highlight_17 highlight = Highlight_17.NONE;

                                DynamicChange_131 dynamicChange = new DynamicChange_131(startingBarId, intValue, endBarId, endPosition, changeKind, highlight);
                                // pushState runs before the list changes, so whatever it captures
                                // predates the new hairpin.
                                ProjectHistory.pushState();
                                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getDynamicChanges().add(dynamicChange);

                                // The analytics event names the kind with the same mapping used
                                // for the change itself.
                                HashMap params = EventParams.newParams();

                                String kindName;
                                switch (EventKindMapper.mapKind(kind)) {
                                    case 0:
                                        kindName = "crescendo";
                                        break;
                                    case 1:
                                        kindName = "decrescendo";
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }

                                params.put("dynamic_change_kind", kindName);
                                AppServices.getAnalyticsWrapper().track("dynamic_change_added", params);
                                // Clearing here ends the gesture; later elements in the loop see
                                // null and stop.
                                this.pendingStart = null;
                            }
                        }
                    }
                }
            }
        } else {
            // A release with no hit discards the pending start.
            this.pendingStart = null;
        }

        // Runs after every release that passed the early checks, whether or not a change was
        // added.
        AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
    }
}

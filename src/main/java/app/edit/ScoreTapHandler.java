/*
 * Routes a tap on the score to an action chosen from what lies under the tapped offset. handleTap
 * builds a ChordLineLayout from the editor's current layer, tool and the project's sheet spacing,
 * and hit-tests the current page layout through the HandlerAdapter cache. It then checks the hit
 * list in a fixed priority: when i is 1, the four header item types come first; after that, the
 * first TempoGroup's first element decides between erasing, editing tempo points, splitting,
 * merging, deleting or selecting audio parts, and highlighting instrument names.
 * Highlight-then-menu cases go through ScoreTapActions.applyChanges. A miss resets pending lyric,
 * chord and store input and shows the cursor, and both hits and misses end with a view update.
 */
package app.edit;

import androidx.lifecycle.i0_2;

import analytics.EventParams;
import app.core2.ChordHelper;
import app.core2.ChordLineLayout;
import app.core2.HandlerAdapter;
import app.core2.HitList;
import app.core2.HitResult;
import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.core.AppContainer;
import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.input.TapEvent;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import score.layout.AudioPartPosition;
import score.layout.SpacingFactor;
import score.layout.SystemLayoutItem;
import score.layout.TempoItem;
import app.math.Fraction;
import app.services2.AppServices;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.Offset;
import app.score.viewmodel.DrawableList;
import app.score.viewmodel.TextViewModel;
import app.score.viewmodel.ToolType;
import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreTapHandler {

    /**
     * Parameter i is only compared against 1 and 2 below: the header items and instrument brackets
     * respond only when i is 1, and audio parts ignore the tap when i is 2.
     */
    public final void handleTap(final Offset offset, int i, TapEvent tapEvent) {
        // The layout is rebuilt on every tap from EditorState2's current layer and tool, so a tool
        // or layer change between taps is picked up by the hit test.
        ChordLineLayout chordLineLayout = new ChordLineLayout(EditorState2.currentLayer, EditorState2.toolType,
                new SpacingFactor(i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout())));
        // A null result means nothing was hit, which is handled after the labelled block.
        HitResult hitResult = cache.hitTest(
                ProjectHistory.getCurrentPageLayout(),
                offset,
                chordLineLayout
        );

        // Labelled block: each branch that fully handles the tap breaks out of it, skipping the
        // remaining checks but still reaching the miss check and the view update below.
        handled: {
            if (hitResult != null) {
                // The hit list is scanned once per item type, and within each type only the first
                // matching hit is used, so the list's order decides between overlapping items of
                // the same type.
                Iterable hits = (ArrayList) ((HitList) hitResult.value).items;
                // Header types are tried in the order TempoContent, TempoDrawing, TempoLabel,
                // TempoMark, and the first type with any hit wins. For example, a tap that hits
                // both a TempoLabel and a TempoMark runs only the subtitle action.
                if (i == 1) {
                    ArrayList tempoMarkings = new ArrayList<>();
                    for (Object hit : hits) {
                        if (hit instanceof TempoItem.TempoContent) {
                            tempoMarkings.add(hit);
                        }
                    }
                    if (!tempoMarkings.isEmpty()) {
                        TempoItem.TempoContent tempoMarking = (TempoItem.TempoContent) CollectionsKt.first(tempoMarkings);
                        ScoreTapActions.applyChanges(tempoMarking.tempoTexts, tempoMarking.tempoDrawables,
                                EmptyList.INSTANCE, EmptyList.INSTANCE, TempoMarkingTapAction.instance);
                        break handled;
                    }
                    ArrayList pieceTitles = new ArrayList<>();
                    for (Object hit : hits) {
                        if (hit instanceof TempoItem.TempoDrawing) {
                            pieceTitles.add(hit);
                        }
                    }
                    if (!pieceTitles.isEmpty()) {
                        TempoItem.TempoDrawing pieceTitle = (TempoItem.TempoDrawing) CollectionsKt.first(pieceTitles);
                        // The drawing's single drawable is wrapped in a one-element list and
                        // passed in the texts slot, so it is highlighted and restored through the
                        // text loop.
                        List titleTexts = TalvaVikHelpers.listOf(pieceTitle.drawable);
                        ScoreTapActions.applyChanges(titleTexts, EmptyList.INSTANCE, EmptyList.INSTANCE,
                                EmptyList.INSTANCE, PieceTitleTapAction.instance);
                        break handled;
                    }
                    ArrayList pieceSubtitles = new ArrayList<>();
                    for (Object hit : hits) {
                        if (hit instanceof TempoItem.TempoLabel) {
                            pieceSubtitles.add(hit);
                        }
                    }
                    if (!pieceSubtitles.isEmpty()) {
                        TempoItem.TempoLabel pieceSubtitle = (TempoItem.TempoLabel) CollectionsKt.first(pieceSubtitles);
                        List subtitleTexts = TalvaVikHelpers.listOf(pieceSubtitle.text);
                        ScoreTapActions.applyChanges(subtitleTexts, EmptyList.INSTANCE, EmptyList.INSTANCE,
                                EmptyList.INSTANCE, SubtitleTapAction.instance);
                        break handled;
                    }
                    ArrayList pieceComposers = new ArrayList<>();
                    for (Object hit : hits) {
                        if (hit instanceof TempoItem.TempoMark) {
                            pieceComposers.add(hit);
                        }
                    }
                    if (!pieceComposers.isEmpty()) {
                        TempoItem.TempoMark pieceComposer = (TempoItem.TempoMark) CollectionsKt.first(pieceComposers);
                        List composerTexts = TalvaVikHelpers.listOf(pieceComposer.text);
                        ScoreTapActions.applyChanges(composerTexts, EmptyList.INSTANCE, EmptyList.INSTANCE,
                                EmptyList.INSTANCE, ComposerTapAction.instance);
                        break handled;
                    }
                }
                // Reached when i is not 1 or no header item was hit; only the first TempoGroup
                // hit, and within it only its first element, is examined.
                ArrayList staffHits = new ArrayList<>();
                for (Object hit : hits) {
                    if (hit instanceof TempoItem.TempoGroup) {
                        staffHits.add(hit);
                    }
                }
                if (!staffHits.isEmpty()) {
                    ArrayList<SystemLayoutItem> staffModels = ((TempoItem.TempoGroup) CollectionsKt.first(staffHits)).elements;
                    if (!staffModels.isEmpty()) {
                        SystemLayoutItem staffModel = CollectionsKt.first(staffModels);
                        if (staffModel instanceof SystemLayoutItem.SystemGroup) {
                            // A SystemGroup is handed to StaffTapHandler together with the tap
                            // kind and the event.
                            tempoTapActions.eraseAtTap((SystemLayoutItem.SystemGroup) staffModel, i, tapEvent);
                        } else if (staffModel instanceof SystemLayoutItem.LayoutComparator) {
                            SystemLayoutItem.LayoutComparator tempoModel = (SystemLayoutItem.LayoutComparator) staffModel;
                            SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
                            TempoDefinition_457_458_459 tempoDefinition = ProjectHistory.getCurrentProject()
                                    .getPlayback().getTempoDefinition();
                            // Tempo points are only edited with the advanced tempo tool; with any
                            // other tool a LayoutComparator hit leads only to the final view
                            // update.
                            if (EditorState2.toolType == ToolType.TEMPO_ADVANCED) {
                                // The current state is pushed to history before either branch
                                // changes the bar's tempo points, including the picker path, where
                                // the point is added later by TempoPointAdder.
                                ProjectHistory.pushState();
                                score.layout.MeasureLayout tempoItem = tempoModel.layout;
                                int barIndex = tempoItem.index;
                                BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) ProjectHistory
                                        .getCurrentProject().getSheetMusic().getBarColumns().get(barIndex);
                                // A layout with no tempo elements opens the picker to add a point;
                                // otherwise the tempo point carried by the first element is
                                // removed.
                                if (tempoItem.elements.isEmpty()) {
                                    // The tap's position in the bar, computed by i0_2.m from the
                                    // layout's spacing and its time-to-column map; it is truncated
                                    // to an int for the tempo lookup but passed unrounded to
                                    // TempoPointAdder.
                                    float position = i0_2.m(tempoItem.spacing, (SortedMap) tempoItem.metrics.timeMaps.columnsByTime);
                                    Fraction tapTime = TalvaVikHelpers.fromInt((int) position);
                                    // The lookup starts from the tempo in force at the bar's
                                    // start, keyed at time zero; each of the bar's tempo points is
                                    // then added by its time, so a point at time zero replaces
                                    // that starting tempo.
                                    TempoDefinition_457_458_459 definition = MusicUtils.tempoAtBar(barIndex,
                                            sheetMusic, tempoDefinition);
                                    // The tempo in effect at the tapped time: the latest point not after it.
                                    TreeMap map = new TreeMap<>();
                                    map.put(Fraction.ZERO, definition);
                                    for (TempoPoint_457_458_459 tempoPoint : ((BarColumn_499_500_501) sheetMusic
                                            .getBarColumns().get(barIndex)).getTempoPoints()) {
                                        map.put(TalvaVikHelpers.fromInt(tempoPoint.getTime()),
                                                tempoPoint.getTempoDefinition());
                                    }
                                    Set set = map.keySet();
                                    // Keys are walked in descending order and the first key not
                                    // after tapTime wins. Example: keys 0, 4 and 8 with tapTime 6
                                    // check 8, which is too late, then 4, so the tempo stored at 4
                                    // is used. Key 0 matches any tapTime that is not negative.
                                    for (Iterator iterator = CollectionsKt.sortedWith(CollectionsKt.sorted(set), ComparisonsKt.reverseOrder()).iterator(); iterator.hasNext();) {
                                        Fraction time = (Fraction) iterator.next();
                                        if (tapTime.compareTo(time) >= 0) {
                                            Object value = map.get(time);
                                            // Cannot be null, since time was taken from the map's
                                            // own key set.
                                            Intrinsics.checkNotNull(value);
                                            definition = (TempoDefinition_457_458_459) value;
                                            break;
                                        }
                                    }
                                    // The picker opens with the tempo found, and TempoPointAdder
                                    // receives the bar column and the raw position at which a new
                                    // point is placed.
                                    AppServices.getUiController().showTempoPicker(definition,
                                            new TempoPointAdder(barColumn, position));
                                } else {
                                    HashMap parameters = EventParams.create();
                                    AppServices.getAnalyticsWrapper().logEvent("tempo_point_removed_from_bar", parameters);
                                    // Removes, by value, the tempo point carried by the first
                                    // layout element, then shows the cursor again.
                                    barColumn.getTempoPoints().remove(CollectionsKt.first(tempoItem.elements).value);
                                    AppServices.getUiController().setCursorState(CursorState.CursorShown.INSTANCE, true);
                                }
                            }
                        } else if (staffModel instanceof SystemLayoutItem.PartPositionItem) {
                            if (i != 2) {
                                SystemLayoutItem.PartPositionItem audioModel = (SystemLayoutItem.PartPositionItem) staffModel;
                                Project_499_500_501 project = ProjectHistory.getCurrentProject();
                                ToolType audioTool = ToolType.AUDIO;
                                AudioPartPosition audioPart = audioModel.partPosition;
                                // With the audio tool, the selection action's ordinal picks the
                                // operation: 2 splits, 3 merges, 4 deletes, and any other ordinal
                                // falls through to the selection toggle.
                                if (EditorState2.toolType == audioTool) {
                                    int ordinal = EditorState2.selectionAction.ordinal();
                                    if (ordinal == 2) {
                                        SheetMusic_499_500_501 sheetMusic = project.getSheetMusic();
                                        // The split runs while holding AppServices.lock, and the
                                        // break out of the synchronized block releases it.
                                        synchronized (AppServices.lock) {
                                            AppContainer.splitAudioPart(audioPart, sheetMusic);
                                            break handled;
                                        }
                                    }
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            SheetMusic_499_500_501 sheetMusic = project.getSheetMusic();
                                            synchronized (AppServices.lock) {
                                                // Finds the model part whose id equals the tapped
                                                // part's id; if none matches, the tap counts as
                                                // handled and nothing changes.
                                                Iterator<AudioPart_292_293_294> iterator = sheetMusic.getAudioStaff()
                                                        .getAudioParts().iterator();
                                                Object found;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        found = null;
                                                        break;
                                                    }
                                                    found = iterator.next();
                                                } while (!Intrinsics.areEqual(((AudioPart_292_293_294) found).getAudioPartId(),
                                                        audioPart.audioPartId));
                                                AudioPart_292_293_294 part = (AudioPart_292_293_294) found;
                                                if (part == null) {
                                                    break handled;
                                                }
                                                HashMap parameters = EventParams.create();
                                                AppServices.getAnalyticsWrapper().logEvent("audio_part_deleted", parameters);
                                                // History is pushed after the event is logged and
                                                // just before the part is removed from the current
                                                // project's audio staff.
                                                ProjectHistory.pushState();
                                                ProjectHistory.getCurrentProject().getSheetMusic().getAudioStaff()
                                                        .getAudioParts().remove(part);
                                                AppServices.getUiController().setCursorState(CursorState.CursorShown.INSTANCE, true);
                                                break handled;
                                            }
                                        }
                                    } else {
                                        // Collects the ids of parts other than the tapped one that
                                        // are currently selected.
                                        ArrayList selectedIds = new ArrayList<>();
                                        for (AudioPart_292_293_294 part : project.getSheetMusic()
                                                .getAudioStaff().getAudioParts()) {
                                            if (!Intrinsics.areEqual(part.getAudioPartId(), audioPart.audioPartId)
                                                    && part.getSelected()) {
                                                selectedIds.add(part.getAudioPartId());
                                            }
                                        }
                                        // A merge happens only when exactly one other part is
                                        // selected; with none or several, the tap falls through to
                                        // the selection toggle below.
                                        if (selectedIds.size() == 1) {
                                            AudioPartId_292_293_294 tappedId = audioPart.audioPartId;
                                            AudioPartId_292_293_294 selectedId = (AudioPartId_292_293_294) CollectionsKt.first(selectedIds);
                                            synchronized (AppServices.lock) {
                                                AppContainer.mergeAudioParts(tappedId, selectedId, project);
                                                break handled;
                                            }
                                        }
                                    }
                                }
                                // Toggle the tapped part as the only selected one.
                                Iterator<AudioPart_292_293_294> iterator = project.getSheetMusic()
                                        .getAudioStaff().getAudioParts().iterator();
                                Object found;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while (!Intrinsics.areEqual(((AudioPart_292_293_294) found).getAudioPartId(),
                                        audioPart.audioPartId));
                                AudioPart_292_293_294 tappedPart = (AudioPart_292_293_294) found;
                                if (tappedPart != null) {
                                    // The new state is computed before every part is cleared, so
                                    // tapping the only selected part deselects it: selected true
                                    // gives false, all parts are cleared, and the tapped part
                                    // stays false.
                                    boolean selected = !tappedPart.getSelected();
                                    Iterator<AudioPart_292_293_294> partIterator = project.getSheetMusic()
                                            .getAudioStaff().getAudioParts().iterator();
                                    while (partIterator.hasNext()) {
                                        partIterator.next().setSelected(false);
                                    }
                                    tappedPart.setSelected(selected);
                                    AppServices.getUiController().setCursorState(CursorState.CursorShown.INSTANCE, true);
                                    HashMap parameters = EventParams.create();
                                    AppServices.getAnalyticsWrapper().logEvent("audio_part_selected", parameters);
                                    // The layout calculator is stopped, with a null argument,
                                    // after every selection change.
                                    AppServices.layoutCalculator.stop(null);
                                    // Outside the audio tool, the tool follows the selection:
                                    // selecting a part switches to AUDIO and deselecting switches
                                    // to EDIT.
                                    if (EditorState2.toolType != audioTool) {
                                        AppServices.toolSwitcher.setTool(!selected ? ToolType.EDIT : audioTool, false);
                                    }
                                }
                            }
                        } else if (staffModel instanceof SystemLayoutItem.InstrumentBracketItem && i == 1) {
                            // Bracket hits respond only when i is 1; the drawables of all brackets
                            // are flattened into one list and highlighted together with the
                            // instrument names before the instruments screen opens.
                            SystemLayoutItem.InstrumentBracketItem instrumentsModel = (SystemLayoutItem.InstrumentBracketItem) staffModel;
                            List<TextViewModel> texts = instrumentsModel.instrumentNames;
                            Iterable staves = instrumentsModel.brackets;
                            ArrayList drawables = new ArrayList<>();
                            for (DrawableList staff : (Iterable<DrawableList>) staves) {
                                CollectionsKt.addAll(drawables, staff.drawables);
                            }
                            ScoreTapActions.applyChanges(texts, drawables, EmptyList.INSTANCE, EmptyList.INSTANCE,
                                    InstrumentsTapAction.instance);
                        }
                    }
                }
            }
        }

        // Runs only on a miss: lyric entry is cancelled, the chord symbol adder is cleared, the
        // store's pending value is dropped and the cursor is shown. A hit that matched no branch
        // above does not reset any of these.
        if (hitResult == null) {
            AppServices.getLyricsAdder().cancel();
            AppServices.getChordSymbolAdder().clear();
            AppServices.scoreStore.pending = null;
            AppServices.getUiController().setCursorState(CursorState.CursorShown.INSTANCE, false);
        }

        // Reached on every path, hit or miss, after the labelled block.
        AppServices.getUiController().updateView();
    }

    /**
     * Hit tester used by handleTap for every tap.
     */
    public final HandlerAdapter cache;

    /**
     * Receives the SystemGroup hits, together with the tap kind and event.
     */
    public final StaffTapHandler tempoTapActions;

    public final ChordHelper tempoHelper;

    public final AppContainer audioPartActions;

    public final ScoreTapActions scoreTapActions;

    public ScoreTapHandler() {
        super();
        cache = new HandlerAdapter(10);
        tempoTapActions = new StaffTapHandler();
        tempoHelper = new ChordHelper();
        audioPartActions = new AppContainer();
        scoreTapActions = new ScoreTapActions();
    }
}

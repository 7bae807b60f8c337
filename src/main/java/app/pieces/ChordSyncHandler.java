/*
 * Deletes the notes picked in the current score selection and then tidies up. It takes the
 * app-wide lock and visits each selected chord in reverse position order, removing its selected
 * notes through the shared import helper and remembering each bar it touched. Afterwards, each of
 * those bars has its rest chords marked as not manually added and is normalized. Finally the
 * selection is reset and the cursor is shown again.
 */
package app.pieces;

import app.core2.ChordHelper;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.runtime.BarLayers;


import app.score.viewmodel.ChordSelection;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.Selection;

import app.selection.ReversePositionComparator;
import app.selection.SelectionManager;

import app.project.state.ProjectHistory;

import app.score.layout.ScoreHelper;

import app.services2.AppServices;
import kotlin.collections.CollectionsKt;

/**
 * Removes the selected notes (kind 6, with a ChordHelper). The outside SDKs' roles the release
 * build had merged into this class are in ChordSyncHandlerSdkParts.
 */
public final class ChordSyncHandler {
    /**
     * Role code for this object; the no-argument constructor sets 6.
     */
    public final int kind;
    /**
     * Object backing the role; the no-argument constructor supplies a new ChordHelper.
     */
    public final Object delegate;

    public ChordSyncHandler(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public ChordSyncHandler() {
        this.kind = 6;
        this.delegate = new ChordHelper();
    }

    /** Removes the selected notes from their chords, then tidies the touched bars and clears the selection. */
    public final void updateSheetMusic() {
        // Everything below runs under the app-wide lock, so reading and changing the score cannot
        // interleave with other holders of that lock.
        synchronized (AppServices.lock) {
            Selection currentViewState = ProjectHistory.getCurrentViewState();
            // With no current view state there is nothing selected, so the method returns without
            // recording history.
            if (currentViewState == null) {
                return;
            }
            SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
            // Selections are sorted so that later positions come first, which means notes at later
            // chord positions are removed before earlier ones.
            List<ChordSelection> sortedSelections = CollectionsKt.sortedWith(currentViewState.chordSelections, new ReversePositionComparator<>());
            if (!sortedSelections.isEmpty()) {
                // A history snapshot is pushed only when something is selected, so an empty
                // selection adds no undo step.
                ProjectHistory.pushState();
            }
            ArrayList<Bar_499_500_501> arrayList = new ArrayList<>();
            for (ChordSelection chordSelection : sortedSelections) {
                Bar_499_500_501 barAt = app.media.AppStore.getBarAt(chordSelection.chordAddress.layerAddress.barAddress, sheetMusic);
                if (barAt == null) {
                    // A missing bar or chord ends the whole method at once, and removals already
                    // done stay applied. The bar cleanup, selection reset and cursor update below
                    // are then skipped.
                    return;
                }
                Chord_499_500_501 chordAt = app.media.AppStore.getChordAt(sheetMusic, chordSelection.chordAddress);
                if (chordAt == null) {
                    return;
                }
                // A bar is added once per selected chord in it, so a bar holding several selected
                // chords is cleaned and normalized more than once.
                arrayList.add(barAt);

                // The loop walks a copy of the note list, so it is not disturbed if removal
                // changes the selection's own list.
                for (Note_370_371_372 note_370_371_372 : new ArrayList<>(chordSelection.notes)) {
                    AppServices.importHelper.removeNote(chordSelection.chordAddress.layerAddress.layerIndex, barAt, chordAt, chordSelection.chordAddress.chordIndex, note_370_371_372);
                }
            }

            for (Bar_499_500_501 bar2 : arrayList) {
                Iterator iterator = BarLayers.getLayers(bar2).iterator();
                while (iterator.hasNext()) {
                    for (Chord_499_500_501 ch : ((Layer_499_500_501) iterator.next()).getChords()) {
                        // Rest chords in the touched bars lose their manually-added flag before
                        // the bar is normalized.
                        if (ScoreHelper.isRest(ch)) {
                            ch.setAddedManually(false);
                        }
                    }
                }
                ChordHelper.normalizeBar(bar2);
            }

            // Both the exporter's selection state and the selection manager are reset, and then
            // the cursor is made visible.
            AppServices.scoreExporter.selectionState = SelectionManager.SelectionState.NONE;
            SelectionManager.clearSelection();
            AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
        }
    }

}

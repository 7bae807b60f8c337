package app.pieces;

import app.core2.a42;
import app.core2.bh1;
import app.core2.bw1;
import app.core2.c71;
import app.core2.dh1;
import app.core2.e42;
import app.core2.f40;
import app.core2.f71;
import app.core2.gj1;
import app.core2.mg0;
import app.core2.p80;
import app.core2.pf0;
import app.core2.r30;
import app.core2.sb0;
import app.core2.ub0;
import app.core2.vb0;
import app.core2.yy0;

import app.core2.ChordHelper;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.runtime.BarLayers;

import nc.m_2;

import org.json.JSONObject;

import app.score.viewmodel.ChordSelection;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.Selection;

import app.selection.ReversePositionComparator;
import app.selection.SelectionManager;

import app.project.state.ProjectHistory;

import app.score.layout.ScoreHelper;

import app.services2.AppServices;

/**
 * Same pattern as above: kind selects the role, and each method casts delegate to the type that
 * role needs.
 */
public final class ChordSyncHandler implements gj1, p80, bw1, f71, a42 {
    public final int kind;
    public final Object delegate;

    public ChordSyncHandler(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public ChordSyncHandler(e42 e42) throws GeneralSecurityException {
        this.kind = 5;
        // The check precedes assigning delegate, so a failing check leaves no instance.
        if (!r30.b(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.delegate = e42;
    }

    public ChordSyncHandler() {
        this.kind = 6;
        this.delegate = new ChordHelper();
    }

    @Override
    public final void G(final boolean b) {
        final f40 f40 = (f40) this.delegate;
        // true completes f40 with a(null). false fails it with an exception.
        if (b) {
            f40.a(null);
            return;
        }
        f40.b(new Exception("Ad Web View failed to load."));
    }

    /** Removes the selected notes from their chords, then tidies the touched bars and clears the selection. */
    public final void updateSheetMusic() {
        // The history push, the removals and the bar cleanup all run under AppServices.lock.
        synchronized (AppServices.lock) {
            Selection currentViewState = ProjectHistory.getCurrentViewState();
            if (currentViewState == null) {
                return;
            }
            SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
            // Selections are ordered with ReversePositionComparator before anything is removed,
            // and removals follow that order.
            List<ChordSelection> sortedSelections = m_2.M0(currentViewState.chordSelections, new ReversePositionComparator<>());
            // History is pushed only when something is selected, and before any change, so one
            // undo step covers the whole removal.
            if (!sortedSelections.isEmpty()) {
                ProjectHistory.pushState();
            }
            ArrayList<Bar_499_500_501> arrayList = new ArrayList<>();
            for (ChordSelection chordSelection : sortedSelections) {
                Bar_499_500_501 barAt = app.media.AppStore.getBarAt(chordSelection.chordAddress.layerAddress.barIndex, sheetMusic);
                // A missing bar or chord returns at once. Removals already done stay, but the bar
                // cleanup, selection clear and cursor reset are skipped.
                if (barAt == null) {
                    return;
                }
                Chord_499_500_501 chordAt = app.media.AppStore.getChordAt(sheetMusic, chordSelection.chordAddress);
                if (chordAt == null) {
                    return;
                }
                // A bar is added once per selection, so a bar with several selected chords is
                // normalized several times.
                arrayList.add(barAt);

                // The loop walks a copy, so it is not disturbed if removeNote changes
                // chordSelection.notes.
                for (Note_370_371_372 note_370_371_372 : new ArrayList<>(chordSelection.notes)) {
                    AppServices.importHelper.removeNote(chordSelection.chordAddress.layerAddress.layerIndex, barAt, chordAt, chordSelection.chordAddress.chordIndex, note_370_371_372);
                }
            }

            for (Bar_499_500_501 bar2 : arrayList) {
                Iterator iterator = BarLayers.getLayers(bar2).iterator();
                while (iterator.hasNext()) {
                    for (Chord_499_500_501 ch : ((Layer_499_500_501) iterator.next()).getChords()) {
                        // Rests in touched bars lose the added-manually flag before normalizeBar
                        // runs.
                        if (ScoreHelper.isRest(ch)) {
                            ch.setAddedManually(false);
                        }
                    }
                }
                ChordHelper.normalizeBar(bar2);
            }

            // The selection is cleared only after every touched bar has been tidied.
            AppServices.scoreExporter.selectionState = SelectionManager.SelectionState.NONE;
            SelectionManager.clearSelection();
            AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
        }
    }

    @Override
    public final void b(Object obj) {
        // Kind 3 forwards the response to yy0. Other kinds copy pf0.f into c71.c and call a()
        // while holding c71's monitor.
        switch (this.kind) {
            case 3: {
                dh1 response = (dh1) obj;
                ((yy0) this.delegate).a.N(response);
                return;
            }
            default:
                synchronized ((c71) this.delegate) {
                    ((c71) this.delegate).c = ((pf0) obj).f;
                    ((pf0) obj).a();
                    return;
                }
        }
    }

    @Override
    public final Object e_5(Object obj) {
        mg0 loader = (mg0) this.delegate;
        dh1 response = (dh1) obj;
        sb0 handlers = loader.d;
        // Each item is routed by key: handlers.a first, then handlers.b. Keys in neither map are
        // ignored.
        for (bh1 item : (List<bh1>) response.b.b) {
            if (((Map) handlers.a).containsKey(item.a)) {
                ((vb0) ((Map) handlers.a).get(item.a)).c(item.b);
            } else if (((Map) handlers.b).containsKey(item.a)) {
                ub0 handler = (ub0) ((Map) handlers.b).get(item.a);
                JSONObject jSONObject = item.b;
                // The JSON object is flattened to strings. optString gives "" for absent keys and
                // the text form for values that are not strings, nested objects included.
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String optString = jSONObject.optString(next);
                    if (optString != null) {
                        hashMap.put(next, optString);
                    }
                }
                handler.a(hashMap);
            }
        }
        // The same response is returned unchanged.
        return response;
    }

    @Override
    public final void i(Throwable throwable) {}

    @Override
    public final void s() {
        // This only acquires and releases c71's monitor, so it waits while another thread holds
        // it, for example inside b().
        synchronized ((c71) this.delegate) {
            return;
        }
    }
}

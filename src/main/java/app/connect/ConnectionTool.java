package app.connect;

import analytics.EventParams;
import app.core2.PendingConnection;
import app.editor.EditorState2;
import app.services2.AppServices;
import app.project.state.ProjectHistory;

import app.score.viewmodel.LineConnectorType;
import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Glissando_132;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Slur_53;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Two-tap connection gesture: the first tap on a chord starts a pending connection, a tap on a
 * second chord completes it as a slur or a glissando. Taps on rests start nothing and cancel a
 * pending connection.
 */
public final class ConnectionTool {
    /** Start of the connection begun by the first tap, or null when none is pending. */
    public PendingConnection pending;

    /** Called when the user taps a chord using a connection tool. */
    public final void onConnectionClick(Bar_499_500_501 barColumn, Layer_499_500_501 layer, int chordIndex, LineConnectorType connectorType) {
        synchronized (AppServices.lock) {
            PendingConnection pending = this.pending;
            // First tap: a pending connection is recorded, but only when the tapped chord is not a
            // rest.
            if (pending == null) {
                Chord_499_500_501 clickedChord = layer.getChords().get(chordIndex);
                if (!ScoreHelper.isRest(clickedChord)) {
                    // Keeps the editor state current at the first tap together with the chosen
                    // connector type.
                    this.pending = new PendingConnection(barColumn.getBarId(), clickedChord.getChordId(), EditorState2.getCurrent(), connectorType);
                }
            } else {
                // Second tap: the connector type recorded at the first tap is used, not the one
                // passed now.
                completeConnection(barColumn, layer, chordIndex, pending);
            }
        }
    }

    /**
     * Takes no lock itself; onConnectionClick calls it while holding the app lock.
     */
    public final void completeConnection(Bar_499_500_501 barColumn, Layer_499_500_501 layer, int chordIndex, PendingConnection start) {
        ArrayList<Chord_499_500_501> chords = layer.getChords();
        if (chordIndex >= chords.size()) {
            // A chord index past the end of the layer leaves the pending connection in place, so
            // the next tap can still complete it.
            return;
        }
        Chord_499_500_501 second = chords.get(chordIndex);
        if (ScoreHelper.isRest(second)) {
            // Tapping a rest cancels the pending connection and adds nothing.
            this.pending = null;
            return;
        }
        BarId_53 fromBarId = (BarId_53) start.barId;
        ChordId_53 fromChordId = (ChordId_53) start.chordId;
        BarId_53 toBarId = barColumn.getBarId();
        ChordId_53 toChordId = second.getChordId();
        if (fromBarId.equals(toBarId) && fromChordId.equals(toChordId)) {
            // Tapping the starting chord again cancels the pending connection and adds nothing.
            this.pending = null;
            return;
        }
        // connector ordinal 0 adds a slur, 1 a glissando
        int i = ((LineConnectorType) start.connectorType).ordinal();
        if (i != 0) {
            if (i == 1) {
                Glissando_132 glissando = new Glissando_132(fromBarId, fromChordId, toBarId, toChordId, Highlight_17.NONE);
                // The state is pushed only once a connector will be added, so a cancelled gesture
                // leaves no undo step.
                ProjectHistory.pushState();
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getGlissandos().add(glissando);
                Object lock = AppServices.lock;
                HashMap props = EventParams.create();
                AppServices.getAnalyticsWrapper().track("glissando_added", props);
            }
        } else {
            Slur_53 slur = new Slur_53(fromBarId, fromChordId, toBarId, toChordId, Highlight_17.NONE);
            ProjectHistory.pushState();
            ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getSlurs().add(slur);
            Object lock = AppServices.lock;
            HashMap props2 = EventParams.create();
            AppServices.getAnalyticsWrapper().track("slur_added", props2);
        }
        this.pending = null;
    }
}

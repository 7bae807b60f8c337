package piano;

import address.ChordAddress;

import app.connect.ChordBeamToggle;
import app.connect.NoteRemover;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;

import java.util.ArrayList;

/**
 * The piano toolbar's edit keys, acting at the cursor: backspace removes the chord before the
 * cursor and moves the cursor onto its place, delete removes the chord at the cursor, beam
 * reverses the beam of the chord at the cursor. Each is one undo step; a key with nothing to act
 * on changes nothing.
 */
public final class PianoInput {

    private static ArrayList<Chord_499_500_501> chordsAt(ChordAddress cursor) {
        Bar_499_500_501 bar = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns()
                .get(cursor.layerAddress.barAddress.barIndex).getBars().get(cursor.layerAddress.barAddress.staffIndex);
        return BarLayers.getLayer(bar, cursor.layerAddress.layerIndex).getChords();
    }

    public final void backspace() {
        ChordAddress cursor = ProjectHistory.getCurrentCursor();
        if (cursor == null || cursor.chordIndex == 0) {
            return;
        }
        ProjectHistory.pushState();
        NoteRemover.INSTANCE.removeChord(chordsAt(cursor), cursor.chordIndex - 1, 0);
        ProjectHistory.setCurrentCursor(new ChordAddress(cursor.layerAddress, cursor.chordIndex - 1));
    }

    public final void delete() {
        ChordAddress cursor = ProjectHistory.getCurrentCursor();
        if (cursor == null) {
            return;
        }
        ArrayList<Chord_499_500_501> chords = chordsAt(cursor);
        if (cursor.chordIndex >= chords.size()) {
            return;
        }
        ProjectHistory.pushState();
        NoteRemover.INSTANCE.removeChord(chords, cursor.chordIndex, 0);
    }

    public static void beam() {
        ChordAddress cursor = ProjectHistory.getCurrentCursor();
        if (cursor == null) {
            return;
        }
        ArrayList<Chord_499_500_501> chords = chordsAt(cursor);
        if (cursor.chordIndex >= chords.size()) {
            return;
        }
        ProjectHistory.pushState();
        ChordBeamToggle.toggleBeamConnection(chords.get(cursor.chordIndex));
    }
}

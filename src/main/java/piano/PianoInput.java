package piano;

import address.ChordAddress;

import app.connect.ChordBeamToggle;
import app.connect.ChordLineDirectionToggle;
import app.connect.NoteRemover;
import app.project.state.ProjectHistory;
import app.media.AppStore;
import app.runtime.BarLayers;
import app.services2.AppServices;

import appcontext.AppContext;

import bravora.HighlightState;
import bravora.PianoKey;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.input.piano.PianoView;

import java.util.ArrayList;

/**
 * The piano toolbar's edit keys, acting at the cursor: backspace removes the chord before the
 * cursor and moves the cursor onto its place, delete removes the chord at the cursor, beam
 * reverses the beam of the chord at the cursor, line direction reverses its stem. Each is one undo
 * step; a key with nothing to act on changes nothing. The piano shows the notes of the chord at the
 * cursor as pressed keys.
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

    public static void toggleLineDirection() {
        ChordAddress cursor = ProjectHistory.getCurrentCursor();
        if (cursor == null) {
            return;
        }
        ArrayList<Chord_499_500_501> chords = chordsAt(cursor);
        if (cursor.chordIndex >= chords.size()) {
            return;
        }
        ProjectHistory.pushState();
        ChordLineDirectionToggle.toggleLineDirection(chords.get(cursor.chordIndex));
    }

    /** Moves the cursor to the chord before it, as moving right moves it to the next one. */
    public static void moveLeft() {
        ChordAddress previous = AppStore.previousChordAddress(ProjectHistory.getCurrentProject().getSheetMusic(), ProjectHistory.getCurrentCursor());
        if (previous != null) {
            ProjectHistory.setCurrentCursor(previous);
            AppServices.fileStore.save();
            refreshSelection();
        }
    }

    /**
     * Marks the piano keys of the chord at the cursor as pressed and clears the mark from the
     * others; key ids are (octave + 3) * 12 plus the half tones from C, as in the note preview.
     */
    public static void refreshSelection() {
        PianoView view = AppContext.getMainActivity().obtainPianoView();
        ChordAddress cursor = ProjectHistory.getCurrentCursor();
        ArrayList<Chord_499_500_501> chords = cursor == null ? null : chordsAt(cursor);
        for (int i = 0; i < view.keys.size(); i++) {
            PianoKey key = view.keys.valueAt(i);
            if (key.highlight == HighlightState.PRESSED) {
                key.highlight = HighlightState.NONE;
            }
        }
        if (chords != null && cursor.chordIndex < chords.size()) {
            for (Note_370_371_372 note : chords.get(cursor.chordIndex).getNotes()) {
                PianoKey key = view.keys.get((note.getOctavesFromMiddleC() + 3) * 12 + note.getName().getHalfTonesFromC());
                if (key != null) {
                    key.highlight = HighlightState.PRESSED;
                }
            }
        }
        PianoView.refresh(view);
    }
}

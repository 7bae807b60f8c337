package app.edit;

import app.score.viewmodel.TremoloType;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;

import editor.EditorState;

import java.util.ArrayList;

/**
 * The tremolo tool on a chord, as the finger-number tool does it: TREMOLO_0 clears the chord's
 * tremolo; any other kind is removed when the chord has it and otherwise replaces the chord's
 * tremolo (a chord draws only its first one).
 */
public final class ChordTremoloEditor {

    public final void toggleChordMark(int chordIndex, ArrayList<Chord_499_500_501> chords) {
        ArrayList<TremoloKind_499_500_501> tremoloKinds = chords.get(chordIndex).getTremoloKinds();
        TremoloType tool = EditorState.tremoloTool;
        if (tool == TremoloType.TREMOLO_0) {
            tremoloKinds.clear();
            return;
        }
        TremoloKind_499_500_501 kind = TremoloKind_499_500_501.valueOf(tool.name());
        if (tremoloKinds.remove(kind)) {
            return;
        }
        tremoloKinds.clear();
        tremoloKinds.add(kind);
    }
}

package renderers;

import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;

import java.util.ArrayList;

/**
 * The first pass over a laid-out staff column: all heads start on one x, so two notes a second
 * apart (one staff step, 25 units) would overlap. Going up from the lowest note, the upper head of
 * each such pair moves one head width right; a head that moved leaves the next one in place, so
 * a cluster alternates sides.
 */
public final class NoteLayout {
    /** A head's width: the renderer's dot sits this far right of the head's x. */
    public static final float HEAD_WIDTH = 58.0F;

    public static void layout(StaffColumnViewModel chord, ScoreRenderConfig config) {
        ArrayList<NoteViewModel> notes = new ArrayList<>(chord.noteViewModels);
        // Lowest note first: a larger y is lower on the staff.
        notes.sort((a, b) -> Float.compare(b.offset.y, a.offset.y));
        NoteViewModel previous = null;
        boolean previousMoved = false;
        for (NoteViewModel note : notes) {
            boolean moved = false;
            if (previous != null && !previousMoved && previous.offset.y - note.offset.y == 25.0F) {
                note.offset = new Offset(note.offset.x + HEAD_WIDTH, note.offset.y);
                moved = true;
            }
            previous = note;
            previousMoved = moved;
        }
    }
}

package common;

import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.StaffColumnViewModel;

import renderers.NoteLayout;

/**
 * The dot pass, run after the heads and stems are placed. The renderer draws each dotted head's
 * dot one head width right of it, which is where NoteLayout puts a head that it moved aside; the
 * unmoved head below such a head loses its dot, so that the dot does not land on the moved head.
 */
public final class DotLayout {

    public static void layout(StaffColumnViewModel chord) {
        for (NoteViewModel moved : chord.noteViewModels) {
            if (!moved.isDotted) {
                continue;
            }
            for (NoteViewModel other : chord.noteViewModels) {
                if (other != moved && other.offset.x + NoteLayout.HEAD_WIDTH == moved.offset.x
                        && other.offset.y - moved.offset.y == 25.0F) {
                    other.isDotted = false;
                }
            }
        }
    }
}

/*
 * Tests whether any note head of the visible staff columns falls within a rectangle, returning at
 * the first match.
 */
package app.layout;

import java.util.ArrayList;

import app.events.FloatQuad;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.StaffColumnViewModel;

public final class NoteHitTester {

    // True when a note of a flagged column lies strictly inside the bounds.
    public static boolean anyNoteInside(FloatQuad bounds, ArrayList<StaffColumnViewModel> columnViewModels) {
        if (!columnViewModels.isEmpty()) {
            for (StaffColumnViewModel columnViewModel : columnViewModels) {
                // Columns whose visible flag is false are skipped entirely, so their notes never
                // count as hits.
                boolean showBarNumber = columnViewModel.visible;
                if (showBarNumber) {
                    ArrayList<NoteViewModel> noteViewModels = columnViewModel.noteViewModels;
                    if (!noteViewModels.isEmpty()) {
                        for (NoteViewModel noteViewModel : noteViewModels) {
                            // Only the head's offset point is tested, not the glyph's size. y must
                            // lie above top and below bottom, so top is the smaller value, and
                            // each bound must be a Number or the cast throws.
                            if (noteViewModel.offset.x > ((Number) bounds.left).floatValue()
                                    && noteViewModel.offset.x < ((Number) bounds.right).floatValue()
                                    && noteViewModel.offset.y < ((Number) bounds.bottom).floatValue()
                                    && noteViewModel.offset.y > ((Number) bounds.top).floatValue()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}

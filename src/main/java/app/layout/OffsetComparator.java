/*
 * Compares notes within one staff column by the y of their offset, with the column deciding which
 * way the sort runs.
 */
package app.layout;

import java.util.Comparator;

import app.score.layout.ScoreHelper;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.StaffColumnViewModel;

/** Orders notes by their offset, reversed unless the column's line index is -1. */
public final class OffsetComparator<T> implements Comparator {
    /**
     * Read on every compare, so the direction follows the column's lineIndex at the time of each
     * comparison.
     */
    public final StaffColumnViewModel staffColumn;

    public OffsetComparator(StaffColumnViewModel staffColumn) {
        this.staffColumn = staffColumn;
    }

    @Override
    public final int compare(Object first, Object second) {
        Float firstKey;
        keyed:
        {
            NoteViewModel firstNote = (NoteViewModel) first;
            Float firstOffset;
            StaffColumnViewModel column;
            // For lineIndex -1 the key is offset.y; otherwise it is negated, so offsets 10 and 30
            // become keys -10 and -30 and the note at 30 sorts first. The nested check repeats the
            // outer test on the same field.
            if (this.staffColumn.lineIndex == -1) {
                firstOffset = firstNote.offset.y;
            } else {
                column = this.staffColumn;
                firstOffset = firstNote.offset.y;
                if (column.lineIndex != -1) {
                    firstKey = -firstOffset;
                    break keyed;
                }
            }

            firstKey = firstOffset;
        }

        // Both arguments are cast to NoteViewModel, so any other type raises ClassCastException.
        NoteViewModel secondNote = (NoteViewModel) second;
        Float secondKey;
        if (this.staffColumn.lineIndex == -1) {
            secondKey = secondNote.offset.y;
        } else {
            StaffColumnViewModel column = this.staffColumn;
            secondKey = secondNote.offset.y;
            if (column.lineIndex != -1) {
                secondKey = -secondKey;
            }
        }

        return ScoreHelper.compareNullable(firstKey, secondKey);
    }
}

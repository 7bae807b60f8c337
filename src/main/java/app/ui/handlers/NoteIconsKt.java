/*
 * Maps a note duration to the drawable resource id of the icon that shows it.
 */
package app.ui.handlers;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.DurationUnit_54;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NoteIconsKt {
    /**
     * Throws on a null durationUnit. Each listed duration has exactly one icon, and plain and
     * dotted durations use separate drawables.
     */
    public static final int getNoteIconResId(DurationUnit_54 durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "durationUnit");
        switch (durationUnit) {
            case WHOLE:
                return R.drawable.ic_note_whole;
            case WHOLE_DOTTED:
                return R.drawable.ic_note_whole_dotted;
            case HALF:
                return R.drawable.ic_note_half;
            case HALF_DOTTED:
                return R.drawable.ic_note_half_dotted;
            case QUARTER:
                return R.drawable.ic_note_quarter;
            case QUARTER_DOTTED:
                return R.drawable.ic_note_quarter_dotted;
            // A grace-chord eighth reuses the plain eighth icon, so the two cases share one
            // return.
            case EIGHTH_GRACE_CHORD:
            case EIGHTH:
                return R.drawable.ic_note_eighth;
            case EIGHTH_DOTTED:
                return R.drawable.ic_note_eighth_dotted;
            case SIXTEENTH:
                return R.drawable.ic_note_sixteenth;
            case SIXTEENTH_DOTTED:
                return R.drawable.ic_note_sixteenth_dotted;
            case THIRTY_SECOND:
                return R.drawable.ic_note_thirty_second;
            case THIRTY_SECOND_DOTTED:
                return R.drawable.ic_note_thirty_second_dotted;
            case SIXTY_FOURTH:
                return R.drawable.ic_note_sixty_fourth;
            // Any value without a case here, including one added to the enum later, falls through
            // to this branch and throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

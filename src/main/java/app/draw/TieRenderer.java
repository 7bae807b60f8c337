package app.draw;

import android.graphics.Paint;
import android.graphics.RectF;

import app.core2.ChordDrawer;
import app.graphics.LineRenderer;
import app.score.viewmodel.StaffColumnViewModel;
import app.util.NullChecks;
import filter.DurationUtilsKt;

import com.prisadex.talvavik.model.DurationUnit_54;

/**
 * The note-head stores of the chord renderer: the shared head paint and oval bounds, the
 * drawable drawer for whole-note heads, accidentals and parentheses, and the line renderer for
 * the X, plus and slash heads.
 */
public final class TieRenderer {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final ChordDrawer pathStore = new ChordDrawer(7);
    public final LineRenderer pointStore = new LineRenderer(2);

    /** True for half, dotted half, whole and dotted whole chords, whose heads are drawn hollow. */
    public static boolean isHalfOrWhole(StaffColumnViewModel chord) {
        Object value = DurationUtilsKt.durationUnitValue(chord.chord.getDuration());
        return NullChecks.areEqual(value, DurationUnit_54.HALF.getValue())
                || NullChecks.areEqual(value, DurationUnit_54.HALF_DOTTED.getValue())
                || NullChecks.areEqual(value, DurationUnit_54.WHOLE.getValue())
                || NullChecks.areEqual(value, DurationUnit_54.WHOLE_DOTTED.getValue());
    }
}

package androidx.lifecycle;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import app.checks.NullChecks;
import app.core2.ChordDrawer;
import app.core2.ScoreProcessor;
import app.di.Services;
import app.drawables.DrawableUtils;
import app.events.Color2;
import app.notation.ArgbColor;
import app.score.viewmodel.Offset2D;

import appcontext.AppContext;

import com.prisadex.talvavik.R;

/**
 * Shared holder; {@code kind} selects what {@code b} holds: kind 16 the drawer of key signatures
 * (the clef drawer's kind), kind 17 the pointer drawable drawn at the cursor, kind 18 the column
 * layouter. Any other kind leaves {@code b} null until it is given one.
 */
public final class p_2 {
    public final int kind;
    public Object b;

    public p_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.b = new ChordDrawer(7);
                break;
            case 17:
                Drawable pointer = ResourcesCompat.getDrawable(AppContext.getApplication().getResources(),
                        R.drawable.ic_pointer, null);
                NullChecks.checkNotNull(pointer);
                this.b = pointer;
                break;
            case 18:
                this.b = new ScoreProcessor(8);
                break;
            default:
                break;
        }
    }

    public p_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    /**
     * Kind 17: draws the pointer at three quarters of its size, 12 and about 11.43 scale units left
     * of and above the cursor, tinted with color (an ArgbColor).
     */
    public final void j(Offset2D cursorPosition, Color2 color, Canvas canvas) {
        NullChecks.checkNotNullParameter(cursorPosition, "cursorPosition");
        NullChecks.checkNotNullParameter(canvas, "canvas");
        float offsetX = Services.screenProvider().scale() * -12.0f;
        float offsetY = Services.screenProvider().scale() * -11.428572f;
        Drawable pointer = (Drawable) this.b;
        float x = cursorPosition.x;
        float y = cursorPosition.y;
        pointer.setBounds((int) (x + offsetX), (int) (y + offsetY),
                (int) (pointer.getIntrinsicWidth() * 3.0f / 4 + x + offsetX),
                (int) (pointer.getIntrinsicHeight() * 3.0f / 4 + y + offsetY));
        DrawableUtils.tintDrawable(pointer, ((ArgbColor) color).argb);
        pointer.draw(canvas);
    }
}

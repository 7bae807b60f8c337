/*
 * Holds twelve expression-mark icons and twelve articulation icons, each loaded from its drawable
 * resource when an instance is created. It also provides the placement routine that sizes,
 * positions, tints and draws one of them at the cursor. CursorSymbolRenderer picks a field by an
 * index from 0 to 11 and passes it, with a size factor, to drawArticulation.
 */
package app.ui.notation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.prisadex.talvavik.R;

import app.drawables.DrawableUtils;
import app.events.Color2;
import app.notation.ArgbColor;
import app.score.viewmodel.Offset2D;
import app.services2.AppServices;

public final class NotationDrawables {
    /**
     * Within each group of twelve, the declaration order matches indices 0 to 11 in
     * CursorSymbolRenderer's switches.
     */
    public final Drawable pianississimo = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_pianississimo);
    public final Drawable pianissimo = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_pianissimo);
    public final Drawable piano = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_piano);
    public final Drawable mezzoPiano = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_mezzo_piano);
    public final Drawable mezzoForte = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_mezzo_forte);
    public final Drawable forte = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_forte);
    public final Drawable fortissimo = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_fortissimo);
    public final Drawable fortississimo = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_fortississimo);
    public final Drawable fortePiano = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_forte_piano);
    public final Drawable forzando = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_fz);
    public final Drawable sforzato = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_sf);
    public final Drawable sforzandoPiano = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_expression_sfz);
    public final Drawable articulation1 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_1);
    public final Drawable articulation2 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_2);
    public final Drawable articulation3 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_3);
    public final Drawable articulation4 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_4);
    public final Drawable articulation5 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_5);
    public final Drawable articulation6 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_6);
    public final Drawable articulation7 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_7);
    public final Drawable articulation8 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_8);
    public final Drawable articulation9 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_9);
    public final Drawable articulation10 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_10);
    public final Drawable articulation11 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_11);
    public final Drawable articulation12 = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_articulation_12);

    /**
     * Centers the drawable horizontally on the cursor x, with a width equal to its intrinsic width
     * times sizeFactor. It spans from a quarter of its scaled height above the shifted y to three
     * quarters below. With intrinsic 30 by 60, sizeFactor 0.5 and scale 1, left is x - 7.5, right
     * is x + 7.5, top is y - 7.5 - 11.43 and bottom is y + 22.5 - 11.43, each truncated to int.
     */
    public static void drawArticulation(Offset2D cursorPosition, Drawable drawable, float sizeFactor, Color2 color, Canvas canvas) {
        // Only this vertical shift follows the screen scale; the drawn size depends on intrinsic
        // size and sizeFactor alone.
        float offsetY = AppServices.getScreenProvider().getScale() * -11.428572f;
        float x = cursorPosition.x;
        float scaledWidth = drawable.getIntrinsicWidth() * 3.0f;
        float widthDivisor = 6;
        int top = (int) (cursorPosition.y - drawable.getIntrinsicHeight() * 3.0f / 12 * sizeFactor + offsetY);
        float rightX = cursorPosition.x;
        int right = (int) (drawable.getIntrinsicWidth() * 3.0f / widthDivisor * sizeFactor + rightX);
        float y = cursorPosition.y;
        drawable.setBounds((int) (x - scaledWidth / widthDivisor * sizeFactor), top, right,
                (int) (drawable.getIntrinsicHeight() * 3.0f / 4 * sizeFactor + y + offsetY));
        // color must be an ArgbColor, or the cast throws ClassCastException before anything is
        // drawn.
        DrawableUtils.tintDrawable(drawable, ((ArgbColor) color).argb);
        drawable.draw(canvas);
    }
}

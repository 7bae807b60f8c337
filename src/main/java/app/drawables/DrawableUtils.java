/*
 * Static helpers for UI code that get colors and drawables from the application's resources
 * through AppContext, turn density-independent values into pixels, and tint a drawable with a
 * single color.
 */
package app.drawables;

import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.prisadex.talvavik.MainApplication;

import appcontext.AppContext;

import checks.NullChecks;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.ui.dialog.DisplayMetricsHelper;


public final class DrawableUtils {
    /**
     * Multiplies by densityDpi / 160, the pixels per dp. The cast makes the division floating
     * point, so 420 dpi gives 2.625 and 10 dp becomes 26.25 px, not 20.
     */
    public static float dpToPx(float dp) {
        return (float) DisplayMetricsHelper.getDisplayMetrics2().densityDpi / 160 * dp;
    }

    public static int getColor(int colorId) {
        MainApplication application = AppContext.getApplication();
        return ContextCompat.getColor(application, colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        Resources resources = AppContext.getApplication().getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, drawableId, null);
        // The looked-up drawable goes through NullChecks.checkNotNull before it is returned.
        NullChecks.checkNotNull(drawable);
        return drawable;
    }

    public static void tintDrawable(Drawable drawable, int color) {
        NullChecks.checkNotNullParameter(drawable, "drawable");
        // From API 29 the BlendModeColorFilter path is used, because the PorterDuff overload of
        // setColorFilter is deprecated there. In both branches SRC_ATOP paints the color only
        // where the drawable is opaque, so its shape and alpha are kept.
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}

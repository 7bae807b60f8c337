/*
 * Builds drop-down popups from a list of labelled actions and positions them over the score.
 * createMenu makes one text row per option, each wired to a PopupOptionClickListener, and wraps
 * them in a popup through createPopupWindow. The static offset helpers turn score coordinates into
 * screen pixels using the camera position, zoom, render scale and screen density. dismiss closes
 * and forgets whatever window the popupWindow field holds.
 */
package ui.actions;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.drawables.DrawableUtils;
import app.editor.EditorState2;
import app.ui.dialog.DisplayMetricsHelper;

import appcontext.AppContext;

import app.services2.AppServices;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lightweight helper for creating and displaying simple drop-down menus (PopupWindow)
 * containing a list of menu options.
 */
public final class DropDownMenu {

    /**
     * A menu entry: its label and the action run when it is selected.
     */
    public static final class MenuOption {
        /**
         * Label text shown as the row.
         */
        public final String label;
        /**
         * Run by PopupOptionClickListener after the menu has been dismissed.
         */
        public final Function0<Unit> action;

        public MenuOption(String label, Function0<Unit> action) {
            this.label = label;
            this.action = action;
        }
    }

    /**
     * The window dismiss closes; createMenu returns its window without storing it here.
     */
    public PopupWindow popupWindow;

    public static View inflateLayout(int i) {
        // Passing a null parent means the root's XML layout parameters are not applied.
        View inflate = LayoutInflater.from(AppContext.getMainActivity()).inflate(i, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(Objects.mainActivity).inflate(layout, null)");
        return inflate;
    }

    public static PopupWindow createPopupWindow(View view, float f) {
        PopupWindow popupWindow = new PopupWindow(AppContext.getMainActivity());
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(false);
        // Width in pixels is dpi/160 times f; at 480 dpi and f = 250 that is 3.0 × 250 = 750 px,
        // truncated by the int cast.
        popupWindow.setWidth((int) (((((float) AppContext.getApplication().getResources().getDisplayMetrics().densityDpi) / 160.0f) * f)));
        // -2 is WRAP_CONTENT, so height follows the content.
        popupWindow.setHeight(-2);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Elevation is 10 dp in pixels, for example 30 px at 480 dpi.
        popupWindow.setElevation((((float) AppContext.getApplication().getResources().getDisplayMetrics().densityDpi) / 160.0f) * 10.0f);
        MainActivity mainActivity = AppContext.getMainActivity();
        popupWindow.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(mainActivity, R.drawable.background_dialog_rounded_with_border));
        return popupWindow;
    }

    /**
     * Screen x in pixels for a score x position plus a dp offset.
     */
    public static int computeXOffset(int downX, float scoreX) {

        // The camera offset is added before scaling, so it is multiplied by the same factor as the
        // score position.
        float offsetX = scoreX + ValuesModel.INSTANCE.cameraSheetMusicPosition().x;
        float scoreRenderScale = AppServices.getScreenProvider().getScale();
        // Zoom times render scale divided by 4; with zoom 2 and scale 1 the factor is 0.5.
        float spacing = EditorState2.zoom * scoreRenderScale / 4.0f;

        offsetX *= spacing;

        // dp offset converted to pixels
        float scaledX = (float) DisplayMetricsHelper.getDisplayMetrics2().densityDpi / 160 * downX;
        // Example: scoreX 20 and camera x 10 give 30 × 0.5 = 15; downX 8 at 320 dpi adds 16, for
        // 31.
        float xValue = offsetX + scaledX;

        // The cast truncates toward zero, so 31.9 becomes 31 and -0.5 becomes 0.
        return (int) xValue;
    }

    /**
     * Screen y in pixels for a score y position plus a dp offset, raised by the view's height.
     */
    public static int computeYOffset(float scoreY, int downY, View view) {

        // Same pipeline as computeXOffset, with the camera's y.
        float offsetY = scoreY + ValuesModel.INSTANCE.cameraSheetMusicPosition().y;
        float scoreRenderScale = AppServices.getScreenProvider().getScale();
        float spacing = EditorState2.zoom * scoreRenderScale / 4.0f;

        offsetY *= spacing;

        // dp offset converted to pixels
        float scaledY = (float) DisplayMetricsHelper.getDisplayMetrics2().densityDpi / 160 * downY;
        // Until the view has been laid out, getHeight() returns 0, and no height is subtracted.
        float yValue = (offsetY + scaledY) - view.getHeight();

        return (int) yValue;
    }

    /**
     * Can be called repeatedly; with no window it only sets the field to null again.
     */
    public final void dismiss() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        this.popupWindow = null;
    }

    /**
     * Rows appear in list order; an empty list still gives a padded, empty 250 dp popup.
     */
    public final PopupWindow createMenu(List<MenuOption> list) {
        LinearLayout linearLayout = new LinearLayout(AppContext.getMainActivity());
        // MATCH_PARENT width and WRAP_CONTENT height.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.setPadding((int) DrawableUtils.dpToPx(0.0f), (int) DrawableUtils.dpToPx(10.0f), (int) DrawableUtils.dpToPx(0.0f), (int) DrawableUtils.dpToPx(12.0f));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (MenuOption menuOption : list) {
            TextView textView = new TextView(AppContext.getMainActivity());
            textView.setText(menuOption.label);
            // Unit 1 is dp, not sp, so this size does not follow the user's font scale.
            textView.setTextSize(1, 18.0f);
            textView.setPadding((int) DrawableUtils.dpToPx(14.0f), (int) DrawableUtils.dpToPx(3.0f), (int) DrawableUtils.dpToPx(0.0f), (int) DrawableUtils.dpToPx(3.0f));
            // Each row gets its own listener bound to this menu and its option.
            textView.setOnClickListener(new PopupOptionClickListener(this, menuOption));
            TypedValue typedValue = new TypedValue();
            // The theme's selectable background is resolved again for each row.
            AppContext.getApplication().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            textView.setBackgroundResource(typedValue.resourceId);
            textView.setTextColor(DrawableUtils.getColor(R.color.dialog_drop_down_item_color));
            linearLayout.addView(textView);
        }
        // 250 dp wide, converted to pixels in createPopupWindow.
        return createPopupWindow(linearLayout, 250.0f);
    }
}

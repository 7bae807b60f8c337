/*
 * Places the floating sheet-music edit text over the score. It converts the stored position into
 * sheet coordinates, sets the view's margins and text size from the render config, and compares
 * the result with the previous draw. When the box has moved more than one unit, it launches a
 * coroutine with a new CameraBoundsAdjuster so the camera can follow. State between draws lives in
 * the CameraAdjustState shared through AppContext.preferences.
 */
package app.ui.text;

import geometry.OffsetMath;
import android.widget.RelativeLayout;

import androidx.lifecycle.i0_2;

import appcontext.AppContext;

import appsupport.CommonUtils;

import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.text.SheetMusicEditText;

import app.draw.RenderConfig;

import app.core2.TalvaVikHelpers;

import app.score.viewmodel.Offset;

public final class TextBoxRenderer extends ElementRenderer {
    @Override
    public final void draw(float offsetX, float offsetY, RenderConfig config) {
        CameraAdjustState adjustState = AppContext.preferences;
        // Sheet coordinates are the stored position divided by zoom, shifted by the draw offset
        // and minus the camera sheet position.
        Offset sheetPosition = new Offset(
                this.position.x / config.zoom + offsetX - ValuesModel.INSTANCE.cameraSheetMusicPosition().x,
                this.position.y / config.zoom + offsetY - ValuesModel.INSTANCE.cameraSheetMusicPosition().y);
        float zoom = config.zoom;
        Offset screenOffset = OffsetMath.plus(sheetPosition, ValuesModel.INSTANCE.cameraSheetMusicPosition());
        float x = screenOffset.x * zoom;
        float y = screenOffset.y * zoom;
        // -2 is WRAP_CONTENT for both width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.leftMargin = (int) x;
        SheetMusicEditText editText = AppContext.getMainActivity().getSheetMusicEditText();
        // paddingTop minus the negative font top is the distance from the view's top to its
        // baseline, so y marks the baseline; for example, padding 8 and top −30 give a margin of y
        // − 38.
        params.topMargin = (int) y - (editText.getPaddingTop() - editText.getPaint().getFontMetricsInt().top);
        AppContext.getMainActivity().getSheetMusicEditText().setLayoutParams(params);
        // Text size in sp is barWidth × 24.
        AppContext.getMainActivity().getSheetMusicEditText().setTextSize(config.barWidth * (float) 24);
        Offset movement = OffsetMath.minus(sheetPosition, adjustState.pendingPosition);
        float dx = movement.x;
        float dy = movement.y;
        // Schedule a camera adjustment only when the text box actually moved.
        if ((float) Math.sqrt(dx * dx + dy * dy) > 1.0F) {
            // A move of (0.6, 0.6) measures about 0.85 and schedules nothing.
            adjustState.adjuster = new CameraBoundsAdjuster(sheetPosition);
            i0_2.p(TalvaVikHelpers.createDefaultContext(), null, new CameraAdjustCoroutine(adjustState, null), 3);
            // The stored time lies 800 ms after now, not at now.
            adjustState.lastAdjustTime = System.currentTimeMillis() + (long) 800;
        }

        // Updated on every draw, so the next comparison uses this position even when nothing was
        // scheduled.
        adjustState.pendingPosition = sheetPosition;
    }
}

/*
 * On each animation frame, moves the camera linearly between two positions by the animator's
 * fraction, leaving zoom unchanged. It then clamps the camera and hides the cursor. This matches
 * CameraAnimationUpdateListener without the zoom step.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import appsupport.CommonUtils;

import com.prisadex.talvavik.model.ValuesModel;

import app.sydarix.CameraController;

import app.services2.AppServices;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;

public final class CameraPanListener implements ValueAnimator.AnimatorUpdateListener {
    public final Offset2D fromPosition;
    public final Offset2D toPosition;
    public final ValueAnimator valueAnimator;

    public CameraPanListener(Offset2D fromPosition, Offset2D toPosition, ValueAnimator valueAnimator) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.valueAnimator = valueAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Offset2D fromPosition = this.fromPosition;
        Offset2D toPosition = this.toPosition;
        ValueAnimator valueAnimator = this.valueAnimator;
        // Uses the stored animator's fraction. For example, from (10,0) to (30,20) at fraction
        // 0.25 gives (10,0) + (20,20) × 0.25 = (15,5).
        Offset position = CommonUtils.addIntPoint(fromPosition, CommonUtils.scalePoint(CommonUtils.subtractIntPoint(toPosition, fromPosition), valueAnimator.getAnimatedFraction()));
        ValuesModel.INSTANCE.setCameraPosition(new Offset2D(position.x, position.y));
        // Clamping follows the position write, so it acts on this frame's interpolated value.
        CameraController.clampCameraPosition();
        AppServices.getUiController().setMeasure(CursorState.CursorHidden.INSTANCE, false);
    }
}

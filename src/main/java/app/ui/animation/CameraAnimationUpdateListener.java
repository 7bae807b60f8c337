/*
 * On every animation frame, interpolates the camera position and the editor zoom linearly by the
 * animator's eased fraction. It writes both, then clamps the camera through CameraController and
 * hides the cursor through the UI controller. It works together with CameraAnimationStarter, which
 * creates it and attaches it to the animator it stores.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import appsupport.CommonUtils;

import com.prisadex.talvavik.model.ValuesModel;

import app.editor.EditorState2;

import app.sydarix.CameraController;

import app.services2.AppServices;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;

public final class CameraAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Offset2D fromPosition;
    public final Offset2D toPosition;
    public final ValueAnimator valueAnimator;
    public final float startValue;
    public final float endValue;

    public CameraAnimationUpdateListener(Offset2D fromPosition, Offset2D toPosition, ValueAnimator valueAnimator, float startValue, float endValue) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.valueAnimator = valueAnimator;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Offset2D fromPosition = this.fromPosition;
        Offset2D toPosition = this.toPosition;
        ValueAnimator valueAnimator = this.valueAnimator;
        float startValue = this.startValue;
        float endValue = this.endValue;
        // The fraction comes from the stored animator, not the callback argument. position = from
        // + (to − from) × fraction; for example, from (0,0) to (100,40) at fraction 0.5 gives
        // (50,20).
        Offset position = CommonUtils.addIntPoint(fromPosition, CommonUtils.scalePoint(CommonUtils.subtractIntPoint(toPosition, fromPosition), valueAnimator.getAnimatedFraction()));
        ValuesModel.INSTANCE.setCameraPosition(new Offset2D(position.x, position.y));
        int viewWidth = EditorState2.viewportWidth;
        // Zoom follows the same animation progress as the camera.
        EditorState2.zoom = startValue + (endValue - startValue) * valueAnimator.getAnimatedFraction();
        // Runs after both the new position and the new zoom are written for this frame.
        CameraController.clampCameraPosition();
        AppServices.getUiController().setMeasure(CursorState.CursorHidden.INSTANCE, false);
    }
}

/*
 * Starts a 200 ms accelerate-decelerate animation from 0 to 1 whose frames, handled by
 * CameraAnimationUpdateListener, move the camera between two positions and move the zoom between
 * two values. Each run creates and starts a fresh ValueAnimator, so the object can be posted as a
 * Runnable more than once.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.score.viewmodel.Offset2D;

public final class CameraAnimationStarter implements Runnable {
    public final Offset2D fromPosition;
    public final Offset2D toPosition;
    public final float startValue;
    public final float endValue;

    public CameraAnimationStarter(Offset2D fromPosition, Offset2D toPosition, float startValue, float endValue) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void run() {
        Offset2D fromPosition = this.fromPosition;
        Offset2D toPosition = this.toPosition;
        float startValue = this.startValue;
        float endValue = this.endValue;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(200L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The animator is handed to its own listener, which reads the eased fraction from it on
        // each frame.
        valueAnimator.addUpdateListener(new CameraAnimationUpdateListener(fromPosition, toPosition, valueAnimator, startValue, endValue));
        valueAnimator.start();
    }
}

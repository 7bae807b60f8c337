package app.camera;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.score.viewmodel.Offset2D;
import app.ui.animation.CameraPanListener;
import app.ui.animation.UIControllerImpl;

/**
 * Posted by UIControllerImpl.moveCamera: pans the camera from fromPosition to toPosition over
 * 200 ms, zoom left as it is. The animator is kept on the controller so the next move can cancel it.
 */
public final class PendingCameraMove implements Runnable {
    public final UIControllerImpl controller;
    public final Offset2D fromPosition;
    public final Offset2D toPosition;
    public final int kind;

    public PendingCameraMove(UIControllerImpl controller, Offset2D fromPosition, Offset2D toPosition, int kind) {
        this.controller = controller;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(200L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new CameraPanListener(fromPosition, toPosition, valueAnimator));
        controller.setAnimator(valueAnimator);
        valueAnimator.start();
    }
}

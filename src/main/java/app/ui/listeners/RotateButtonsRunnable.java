/*
 * Runnable that applies one rotation angle, in degrees as View.setRotation takes, to the main
 * activity's page-orientation, scroll-up and scroll-down buttons, in that order.
 */
package app.ui.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RotateButtonsRunnable implements Runnable {
    public final MainActivity activity;
    /**
     * Angle in degrees passed unchanged to each button's setRotation.
     */
    public final float rotation;

    public RotateButtonsRunnable(MainActivity mainActivity, float f) {
        this.activity = mainActivity;
        this.rotation = f;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        float f = this.rotation;
        int initialState = MainActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        View view = mainActivity.changePageOrientationButton;
        // Each button is a late-initialized field; if one is still null,
        // UninitializedPropertyAccessException is thrown naming it, and any buttons already
        // rotated before it keep the new angle.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePageOrientationButton");
            throw null;
        } else {
            view.setRotation(f);
            View view2 = mainActivity.scrollUpButton;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollUpButton");
                throw null;
            } else {
                view2.setRotation(f);
                View view3 = mainActivity.scrollDownButton;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollDownButton");
                    throw null;
                } else {
                    view3.setRotation(f);
                }
            }
        }
    }
}

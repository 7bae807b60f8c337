/*
 * Performs one repeat step for AutoRepeatTouchListener. While owner.pressedView is non-null and
 * enabled, each run reschedules itself and clicks again. That field is set on touch down and
 * cleared on release.
 */
package app.notation;

import android.view.View;

public final class AutoRepeatRunnable implements Runnable {
    public final AutoRepeatTouchListener owner;

    public AutoRepeatRunnable(AutoRepeatTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        View pressedViewCopy = owner.pressedView;
        if (pressedViewCopy != null && pressedViewCopy.isEnabled()) {
            // Still holding down the button, repeat action.
            owner.handler.postDelayed(this, owner.repeatInterval);
            owner.clickListener.onClick(owner.pressedView);
        } else {
            // Button has been released or disabled, stop repeating
            owner.handler.removeCallbacks(this);
            if (owner.pressedView != null) owner.pressedView.setPressed(false);
            owner.pressedView = null;
        }
    }
}

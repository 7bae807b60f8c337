package app.notation;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Auto-repeat listener used to repeat the action of a button.
 */
public final class AutoRepeatTouchListener implements View.OnTouchListener {
    public final long repeatInterval;
    public final long initialDelay;
    public final View.OnClickListener clickListener;
    public final Handler handler;
    public final AutoRepeatRunnable repeatRunnable;
    /**
     * Non-null only while a press is active. The runnable reads it to decide whether to keep
     * repeating.
     */
    public View pressedView;

    /**
     * Create an OnTouchListener that will repeat the specified OnClickListener while the
     * view is pressed.
     *
     * @param repeatInterval the number of milliseconds between calls to onClick().
     * @param clickListener the OnClickListener whose onClick() method will be called until
     *                      the button is not pressed.
     */
    public AutoRepeatTouchListener(long repeatInterval, View.OnClickListener clickListener) {
        // Fixed 400 ms hold before the first repeat. With repeatInterval 100, clicks fire at 0,
        // 400, 500, 600 ms and so on.
        this.initialDelay = 400;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
        // Uses the main looper, so the runnable and every onClick run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.repeatRunnable = new AutoRepeatRunnable(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // getAction() is compared unmasked. A null event or any other action, such as ACTION_MOVE,
        // falls through to return false.
        Integer eventAction = event != null ? event.getAction() : null;
        if (eventAction != null && eventAction == MotionEvent.ACTION_DOWN) {
            // Start repeating
            handler.removeCallbacks(repeatRunnable);
            // Clearing any pending tick first matters because each tick reposts itself. Without
            // it, a second ACTION_DOWN would start a second chain and double the click rate.
            handler.postDelayed(repeatRunnable, initialDelay);
            pressedView = view;
            if (pressedView != null) pressedView.setPressed(true);
            // The first click fires at once on touch down; the repeats only start after
            // initialDelay.
            clickListener.onClick(view);
            // Returning true consumes the event, so the view's own click handling does not also
            // fire.
            return true;
        }

        if (eventAction != null && (eventAction == MotionEvent.ACTION_UP || eventAction == MotionEvent.ACTION_CANCEL)) {
            handler.removeCallbacks(repeatRunnable);
            if (pressedView != null) pressedView.setPressed(false);
            pressedView = null;
            return true;
        }
        return false;
    }
}

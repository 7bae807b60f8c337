/*
 * Holds a MainActivity and two zero-based counts; run() writes them into the bottom playback
 * toolbar's barText as "left | right", each plus one, so 0 and 3 show as "1 | 4".
 */
package app.ui.listeners;

import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackToolbarView;

public final class SetPositionTextRunnable implements Runnable {

    public final MainActivity activity;
    /**
     * Neither value is range checked: -1 shows as 0, and Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE when one is added.
     */
    public final int leftValue;
    public final int rightValue;

    public SetPositionTextRunnable(MainActivity mainActivity, int leftValue, int rightValue) {
        this.activity = mainActivity;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        int left = this.leftValue;
        int right = this.rightValue;
        int initialState = MainActivity.INITIAL_STATE;
        BottomPlaybackToolbarView bottomPlaybackToolbarView = mainActivity.bottomPlaybackToolbar;
        // Values are zero-based; shown one-based
        bottomPlaybackToolbarView.barText.setText((left + 1) + " | " + (right + 1));
    }
}

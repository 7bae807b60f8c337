/*
 * Holds a MainActivity and a string; run() puts the string into the bottom playback toolbar's
 * timeText, looking the toolbar up on the activity only when it runs.
 */
package app.ui.listeners;

import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackToolbarView;

public final class SetPlaybackTextRunnable implements Runnable {

    public final MainActivity activity;
    public final String text;

    public SetPlaybackTextRunnable(MainActivity mainActivity, String text) {
        this.activity = mainActivity;
        this.text = text;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        String text = this.text;
        int initialState = MainActivity.INITIAL_STATE;
        BottomPlaybackToolbarView bottomPlaybackToolbarView = mainActivity.bottomPlaybackToolbar;
        // Android views may only be changed on the UI thread, so this run() has to execute there.
        bottomPlaybackToolbarView.timeText.setText(text);
    }
}

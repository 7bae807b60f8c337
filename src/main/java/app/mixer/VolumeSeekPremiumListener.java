/*
 * Blocks the volume seek bar for non-premium users: a premium message is shown when a press
 * starts, and every touch is consumed so the bar never moves.
 */
package app.mixer;

import android.view.MotionEvent;
import android.view.View;

import appcontext.AppContext;

public final class VolumeSeekPremiumListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MotionEvent motionEvent = event;
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            AppContext.getMainActivity().showPremiumMessage("flow_mixer_volume", "Mixer is a Premium feature.");
        }
        return true;
    }
}

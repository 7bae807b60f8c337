/*
 * Writes the sustain pedal switch state into the shared chord symbol playback settings. No view is
 * refreshed afterwards.
 */
package app.settings.playback;

import android.widget.CompoundButton;

import app.core2.ChordHelper;

public final class UseSustainPedalSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ChordHelper.getChordSymbolPlayback2().setUseSustainPedal(isChecked);
    }
}

/*
 * Writes the play chord symbols switch state into the shared playback settings, then makes the
 * fragment recompute which dependent controls are enabled.
 */
package app.settings.playback;

import android.widget.CompoundButton;

import app.core2.ChordHelper;

public final class PlayChordSymbolsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ChordSymbolsSettingsFragment fragment;

    public PlayChordSymbolsSwitchListener(ChordSymbolsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        var chordSymbolsSettingsFragment = this.fragment;
        ChordHelper.getChordSymbolPlayback2().setPlayChordSymbols(isChecked);
        // Only enabled states are refreshed, because none of the subtitles depend on this flag.
        chordSymbolsSettingsFragment.updateEnabledStates();
    }
}

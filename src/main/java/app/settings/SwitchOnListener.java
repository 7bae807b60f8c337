/*
 * Switch listener that calls closeAll on the shared AppContext.storage connection store when
 * turned on; turning it off does nothing.
 */
package app.settings;

import android.widget.CompoundButton;

import appcontext.AppContext;

public final class SwitchOnListener implements CompoundButton.OnCheckedChangeListener {
    public SwitchOnListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int position = MidiInOutFragment.DEFAULT_POSITION;
        if (z) {
            AppContext.storage.closeAll();
        }
    }
}

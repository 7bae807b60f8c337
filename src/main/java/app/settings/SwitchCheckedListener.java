/*
 * Switch listener that passes each checked-state change, unchanged, to the CheckChangeForwarder
 * currently stored on its SettingsItemViewMultiPageWithSwitch.
 */
package app.settings;

import android.widget.CompoundButton;

import com.prisadex.talvavik.ui.dialog.settings.SettingsItemViewMultiPageWithSwitch;
import com.prisadex.talvavik.ui.dialog.settings.CheckChangeForwarder;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsItemViewMultiPageWithSwitch switchView;

    public SwitchCheckedListener(SettingsItemViewMultiPageWithSwitch settingsItemViewMultiPageWithSwitch) {
        this.switchView = settingsItemViewMultiPageWithSwitch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsItemViewMultiPageWithSwitch view = this.switchView;
        int size = SettingsItemViewMultiPageWithSwitch.DEFAULT_VALUE;
        // Throws if this listener was built with a null view.
        Intrinsics.checkNotNullParameter(view, "this$0");
        // The forwarder is read on every change, not captured at construction. Replacing
        // checkChangedListener later takes effect at once, and a null forwarder drops the change.
        CheckChangeForwarder checkChangedListener = view.checkChangedListener;
        if (checkChangedListener != null) {
            checkChangedListener.onCheckedChanged(compoundButton, z);
        }
    }
}

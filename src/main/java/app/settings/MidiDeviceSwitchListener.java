/*
 * Switch listener bound to one MIDI device. Turning the switch on closes the connections held in
 * the shared MidiConnections store and then asks the system MidiManager to open this device. The
 * open result goes to a MidiDeviceOpenListener on the main looper. Turning the switch off does
 * nothing.
 */
package app.settings;

import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import appcontext.AppContext;
import kotlin.jvm.internal.Intrinsics;
import midi2.MidiConnections;
import midi2.MidiDeviceOpenListener;

public final class MidiDeviceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MidiDeviceInfo midiDevice;

    public MidiDeviceSwitchListener(MidiDeviceInfo midiDevice) {
        this.midiDevice = midiDevice;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MidiDeviceInfo device = this.midiDevice;
        int i = MidiInOutFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(device, "$device");
        if (isChecked) {
            MidiConnections connections = AppContext.storage;
            connections.getClass();
            // closeAll runs before openDevice, so earlier connections are closed before the new
            // device is requested.
            connections.closeAll();
            MidiManager midiManager = MidiConnections.getMidiManager();
            // When getMidiManager returns null, the switch still shows checked but no device is
            // opened.
            if (midiManager != null) {
                midiManager.openDevice(device, new MidiDeviceOpenListener(connections, device), new Handler(Looper.getMainLooper()));
            }
        }
    }
}

/*
 * Builds a radio list of MIDI output devices and marks the one that is currently connected.
 * onCreateView inflates the layout and passes the view to populateDeviceList. That method adds a
 * None button first, checked when AppContext.storage has no open ports, then one button per device
 * from MidiConnections.listOutputDevices(). A device button starts checked when any pair in
 * storage.openPorts has that device as its second element. Check changes go to SwitchOnListener
 * for None and to a MidiDeviceSwitchListener bound to each device.
 */
package app.settings;

import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiOutputPort;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import appcontext.AppContext;
import com.prisadex.talvavik.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import midi2.MidiConnections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MidiInOutFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings_midi_in_out, container, false);
        this.populateDeviceList(view);
        return view;
    }


    public final void populateDeviceList(final View view) {
        MidiConnections connections = AppContext.storage;
        List device = MidiConnections.listOutputDevices();

        final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.settings_midi_in_out_midi_input_radio_group);
        final RadioButton none = new RadioButton(getContext());
        // Gives each button a unique id so the RadioGroup can track which one is checked.
        none.setId(View.generateViewId());
        // The same button reads "No device found" when the device list is empty, so an empty list
        // still leaves one choice in the group.
        none.setText(device.isEmpty() ? (CharSequence) "No device found" : (CharSequence) "None");
        // None and a device button never both start checked: None needs openPorts empty, and a
        // device needs a match inside it.
        if(connections.openPorts.isEmpty()){
            none.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so restoring the checked state
        // does not fire it.
        none.setOnCheckedChangeListener(new SwitchOnListener());

        radioGroup.addView((View) none);

        // The raw list is cast to MidiDeviceInfo elements, so any other element type fails here
        // with a ClassCastException.
        for (final MidiDeviceInfo midi : (List<MidiDeviceInfo>) device) {
            // The label takes the form "name (manufacturer)", for example "Keys (Maker)"; a
            // missing property concatenates as "null".
            String title = midi.getProperties().getString("name") + " (" + midi.getProperties().getString("manufacturer") + ")";
            final RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText((CharSequence)title);
            ArrayList<Pair<MidiOutputPort, MidiDeviceInfo>> midiOut = AppContext.storage.openPorts;
            boolean connected = false;
            Iterable ports = (Iterable)midiOut;
            // the device is checked when one of the open ports belongs to it
            if ((!(ports instanceof Collection) || !((Collection)ports).isEmpty())) {
                Iterator iterator = ports.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    Pair it = (Pair)element;
                    // This is a null-safe equality test between this device and the device held in
                    // the open-port pair.
                    if (Intrinsics.areEqual((Object)midi, it.getSecond())) {
                        connected = true;
                        // One matching port is enough to mark the device as connected.
                        break;
                    }
                }
            }
            if (connected) {
                button.setChecked(true);
            }
            // As with None, the listener is set after the initial check, so startup state does not
            // trigger a connect.
            button.setOnCheckedChangeListener(new MidiDeviceSwitchListener(midi));

            radioGroup.addView((View)button);
        }

    }
}

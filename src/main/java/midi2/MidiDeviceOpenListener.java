/*
 * Finishes an asynchronous open for one MidiDeviceInfo: it picks the first output port, opens it,
 * sends incoming messages to the UI thread, and records the port and device in the shared
 * MidiConnections. Each failure closes the device if one was opened and reports through
 * MidiConnections.onConnectionFailed.
 */
package midi2;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.media.midi.MidiReceiver;
import android.media.midi.MidiSender;

import app.core2.MusicUtils;

import app.services2.AppServices;

import appcontext.AppContext;

import analytics.EventParams;

import java.io.IOException;
import java.util.HashMap;

public final class MidiDeviceOpenListener implements MidiManager.OnDeviceOpenedListener {
    public final MidiDeviceInfo deviceInfo;
    public final MidiConnections connections;

    public MidiDeviceOpenListener(MidiConnections midiConnections, MidiDeviceInfo midiDeviceInfo) {
        this.connections = midiConnections;
        this.deviceInfo = midiDeviceInfo;
    }

    @Override
    public final void onDeviceOpened(MidiDevice midiDevice) {
        // A null device means the open failed, so there is nothing to close.
        if (midiDevice == null) {
            MidiConnections.onConnectionFailed(this.connections);
            return;
        }
        // The port is chosen from the info passed to the constructor, taking the first port in
        // array order that passes isOutputPort.
        MidiDeviceInfo.PortInfo[] ports = this.deviceInfo.getPorts();
        int i = 0;
        int length = ports.length;
        MidiDeviceInfo.PortInfo portInfo = null;
        while (true) {
            if (i >= length) {
                break;
            }
            MidiDeviceInfo.PortInfo candidate = ports[i];
            if (MusicUtils.isOutputPort(candidate)) {
                portInfo = candidate;
                break;
            }
            i++;
        }
        if (portInfo == null) {
            closeDevice(midiDevice);
            MidiConnections.onConnectionFailed(this.connections);
            return;
        }
        MidiSender openOutputPort = midiDevice.openOutputPort(portInfo.getPortNumber());
        if (openOutputPort == null) {
            closeDevice(midiDevice);
            MidiConnections.onConnectionFailed(this.connections);
            return;
        }
        // The analytics event is logged only after the port has opened successfully.
        HashMap params = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("midi_port_output_connected", params);
        openOutputPort.connect(new MidiReceiver() {

            @Override
            public final void onSend(byte[] data, int offset, int count, long timestamp) {
                // Each message goes into a new MidiSendTask posted to the UI thread. The bytes are
                // copied only when that task runs, not here.
                AppContext.getMainActivity().runOnUiThread(new MidiSendTask(MidiDeviceOpenListener.this.connections, data, offset, count));
            }
        });
        this.connections.openPorts.add(new kotlin.Pair(openOutputPort, this.deviceInfo));
        // The device stays open while its port is in use; closeAll closes it after the port.
        this.connections.openDevices.add(midiDevice);
    }

    /**
     * A close failure is ignored, and the caller still reports the failed connection.
     */
    private static void closeDevice(MidiDevice device) {
        try {
            device.close();
        } catch (IOException e) {
        }
    }
}

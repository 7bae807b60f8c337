/*
 * Finds attached MIDI devices that MusicUtils accepts and that have an output port, and tracks the
 * ports and devices opened from them so they can be closed together. MidiDeviceOpenListener adds
 * to openPorts and openDevices once a device opens, and closeAll empties both lists. The callbacks
 * set up by registerDeviceCallbacks call closeAll when a device that owns an open port is removed.
 * Incoming bytes reach handler through MidiSendTask, and failures are reported to the user and the
 * main activity through onConnectionFailed.
 */
package midi2;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiDeviceStatus;
import android.media.midi.MidiManager;
import android.media.midi.MidiOutputPort;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.core2.MusicUtils;

import appcontext.AppContext;

import app.services2.AppServices;
import kotlin.collections.CollectionsKt;

public final class MidiConnections {
    /**
     * Each entry pairs an open output port with the info of the device it came from, and
     * onDeviceRemoved matches the removed device against that info.
     */
    public final ArrayList<kotlin.Pair<MidiOutputPort, MidiDeviceInfo>> openPorts = new ArrayList<>();
    public final ArrayList<MidiDevice> openDevices = new ArrayList<>();
    /**
     * Receives a copy of each incoming message's bytes from MidiSendTask on the UI thread.
     */
    public final MidiEventManager handler = new MidiEventManager();

    /**
     * On API level 33 and above devices are queried for transport 1, and below that through
     * getDevices. A device is kept only if MusicUtils accepts it as USB or virtual and at least
     * one of its ports passes isOutputPort. The port scan stops at the first match, and a device
     * with no ports is dropped.
     */
    public static List listOutputDevices() {
        List list;
        if (Build.VERSION.SDK_INT >= 33) {
            MidiManager midiManager = getMidiManager();
            if (midiManager != null) {
                Iterable<MidiDeviceInfo> devicesForTransport = midiManager.getDevicesForTransport(1);
                if (devicesForTransport != null) {
                    list = new ArrayList<MidiDeviceInfo>(CollectionsKt.collectionSizeOrDefault(devicesForTransport, 10));
                    for (MidiDeviceInfo info : devicesForTransport) {
                        list.add(info);
                    }
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            MidiManager midiManager2 = getMidiManager();
            if (midiManager2 != null) {
                MidiDeviceInfo[] devices = midiManager2.getDevices();
                if (devices != null) {
                    list = new ArrayList<MidiDeviceInfo>(devices.length);
                    for (MidiDeviceInfo info : devices) {
                        list.add(info);
                    }
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        }
        // list is null when there is no MidiManager or no device array; that case returns
        // CollectionsKt.emptyList().
        if (list != null) {
            List arrayList = new ArrayList();
            for (Object candidate : list) {
                MidiDeviceInfo midiDeviceInfo = (MidiDeviceInfo) candidate;
                if (MusicUtils.isUsbDevice(midiDeviceInfo) || MusicUtils.isVirtualDevice(midiDeviceInfo)) {
                    arrayList.add(candidate);
                }
            }
            List arrayList2 = new ArrayList();
            for (Object device : arrayList) {
                MidiDeviceInfo deviceInfo = (MidiDeviceInfo) device;
                MidiDeviceInfo.PortInfo[] ports = deviceInfo.getPorts();
                boolean hasOutputPort = false;
                int length = ports.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    if (MusicUtils.isOutputPort(ports[i])) {
                        hasOutputPort = true;
                        break;
                    }
                    i++;
                }
                if (hasOutputPort) {
                    arrayList2.add(device);
                }
            }
            return arrayList2;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Returns null when the system lacks the MIDI feature or the "midi" service is not a
     * MidiManager, so every caller null-checks the result.
     */
    public static MidiManager getMidiManager() {
        if (AppContext.getApplication().getPackageManager().hasSystemFeature("android.software.midi")) {
            Object systemService = AppContext.getApplication().getSystemService("midi");
            if (systemService instanceof MidiManager) {
                return (MidiManager) systemService;
            }
            return null;
        }
        return null;
    }

    public static void onConnectionFailed(MidiConnections midiConnections) {
        // getClass() throws NullPointerException for a null argument before any message is shown.
        midiConnections.getClass();
        AppServices.getUiController().showMessage("Connection to MIDI device failed.");
        AppContext.getMainActivity().onMidiConnectionFailed();
    }

    /**
     * Closes every tracked port, then every device they were opened from, and clears the lists. If
     * a close throws, the loop stops, the lists are left uncleared, and the throwable is rethrown
     * unchecked.
     */
    public final void closeAll() {
        try {
            ArrayList<kotlin.Pair<MidiOutputPort, MidiDeviceInfo>> arrayList = this.openPorts;
            Iterator<kotlin.Pair<MidiOutputPort, MidiDeviceInfo>> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().getFirst().close();
            }
            arrayList.clear();
            for (MidiDevice device : this.openDevices) {
                device.close();
            }
            this.openDevices.clear();
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this path
            // as ending.
            throw sneakyThrow(t);
        }
    }

    /**
     * Each call builds and registers a new callback. On API level 33 and above it runs on the main
     * activity's executor, and otherwise on a Handler for the main looper, so every callback
     * method runs on the main thread.
     */
    public final void registerDeviceCallbacks() {
        MidiManager.DeviceCallback callback = new MidiManager.DeviceCallback() {

            @Override
            public final void onDeviceAdded(MidiDeviceInfo midiDeviceInfo) {
                super.onDeviceAdded(midiDeviceInfo);
                // Additions and status changes only ask the main activity to refresh its device
                // list.
                AppContext.getMainActivity().onMidiDevicesChanged();
            }

            @Override
            public final void onDeviceRemoved(MidiDeviceInfo midiDeviceInfo) {
                super.onDeviceRemoved(midiDeviceInfo);
                // If any open port came from the removed device, every tracked port and device is
                // closed, not only that device's. The main activity is told to refresh either way.
                MidiConnections midiConnections = MidiConnections.this;
                ArrayList<kotlin.Pair<MidiOutputPort, MidiDeviceInfo>> arrayList = midiConnections.openPorts;
                Iterator<kotlin.Pair<MidiOutputPort, MidiDeviceInfo>> it = arrayList.iterator();
                while (it.hasNext()) {
                    if (Objects.equals(it.next().getSecond(), midiDeviceInfo)) {
                        midiConnections.closeAll();
                        // closeAll() empties the list being iterated
                        break;
                    }
                }
                AppContext.getMainActivity().onMidiDevicesChanged();
            }

            @Override
            public final void onDeviceStatusChanged(MidiDeviceStatus midiDeviceStatus) {
                super.onDeviceStatusChanged(midiDeviceStatus);
                AppContext.getMainActivity().onMidiDevicesChanged();
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            MidiManager midiManager = getMidiManager();
            if (midiManager != null) {
                midiManager.registerDeviceCallback(1, AppContext.getMainActivity().getMainExecutor(), callback);
                return;
            }
            return;
        }
        MidiManager midiManager2 = getMidiManager();
        if (midiManager2 != null) {
            midiManager2.registerDeviceCallback(callback, new Handler(Looper.getMainLooper()));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

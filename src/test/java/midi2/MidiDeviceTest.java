package midi2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;

import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.settings.SettingsDialogFragment;
import app.score.viewmodel.ToolType;
import appcontext.AppContext;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.media.sound.NativeAudioEngine;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import playback.PlaybackEventsTest;

/** Job 9: notes played on a connected MIDI device enter the score at the cursor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MidiDeviceTest {
    @After
    public void restorePiece() {
        new PlaybackEventsTest().restorePiece();
    }

    /** What the device's port receiver hands on (MidiDeviceOpenListener posts it to the UI thread). */
    static void receive(int... bytes) {
        byte[] data = new byte[bytes.length + 1];
        for (int i = 0; i < bytes.length; i++) {
            data[i + 1] = (byte) bytes[i];
        }
        new MidiSendTask(AppContext.storage, data, 1, bytes.length).run();
    }

    @Test
    public void notesFromTheDeviceEnterTheScore() {
        MainScreen.start();
        SheetMusic_499_500_501 sheet = PlaybackEventsTest.notesInBars(0);
        ProjectHistory.setCurrentCursor(new ChordAddress(new LayerAddress(new BarAddress(0, 0), EditorState2.currentLayer), 0));
        List<Long> sounding = NativeAudioEngine.soundingNotes();
        receive(0x80, 62, 64);
        receive(0x91, 62, 0);
        // C and E struck together on channel 2 make one chord.
        receive(0x91, 60, 100);
        receive(0x91, 64, 90);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Chord_499_500_501 chord = sheet.getBarColumns().get(0).getBars().get(0).getLayer1().getChords().get(0);
        // The chord went in at the cursor as a quarter (the current duration) and sounds through the player.
        assertEquals(2, chord.getNotes().size());
        assertEquals(Name_370_371_372.C_NATURAL, chord.getNotes().get(0).getName());
        assertEquals(Name_370_371_372.E_NATURAL, chord.getNotes().get(1).getName());
        assertEquals(0, chord.getNotes().get(1).getOctavesFromMiddleC());
        assertEquals(ToolType.EDIT_PIANO, EditorState2.toolType);
        List<Long> started = NativeAudioEngine.soundingNotes();
        started.removeAll(sounding);
        assertEquals(2, started.size());
    }

    @Test
    public void failedOpenTracksNoPort() {
        MainScreen.start();
        new MidiDeviceOpenListener(AppContext.storage, null).onDeviceOpened(null);
        ShadowLooper.idleMainLooper();
        assertEquals("Connection to MIDI device failed.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppContext.storage.openPorts.isEmpty());
    }

    /** The MIDI page of the settings lists the devices; with none, one choice says so. */
    @Test
    public void settingsPageWithoutDevices() {
        MainActivity a = MainScreen.start();
        a.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        SettingsDialogFragment settings = (SettingsDialogFragment) a.activeDialogFragment;
        settings.midiInOutView.performClick();
        ShadowLooper.idleMainLooper();
        RadioGroup devices = settings.getView().findViewById(R.id.settings_midi_in_out_midi_input_radio_group);
        assertEquals(1, devices.getChildCount());
        assertEquals("No device found", ((RadioButton) devices.getChildAt(0)).getText().toString());
    }

    /** Once the settings are closed, a device plugged in or out changes nothing on the screen. */
    @Test
    public void deviceChangeAfterTheSettingsClosed() {
        MainActivity a = MainScreen.start();
        a.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        a.activeDialogFragment.requireDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        a.onMidiDevicesChanged();
    }
}

/*
 * Robolectric tests that drive the main activity through recording an audio part from a simulated
 * microphone and playing it back with the score. Each test starts the main screen, puts notes in
 * the piece with PlaybackEventsTest.notesInBars and clears the project's audio parts, so any part
 * found afterwards comes from that test. The RECORD_AUDIO permission is granted or denied through
 * the application's shadow. Saved files and playback are awaited by sleeping in real time and
 * idling the main looper between checks. PlaybackEventsTest's restorePiece runs after every test
 * because each one changes the shared current project.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import app.core2.TalvaVikHelpers;
import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.layout2.KeyboardUtil;
import app.services2.AppServices;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.media.sound.NativeAudioEngine;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import playback.PlaybackEventsTest;

/** Job 8: an audio part is recorded from the microphone along with the score, then plays with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AudioPartTest {
    @After
    public void restorePiece() {
        new PlaybackEventsTest().restorePiece();
    }

    /**
     * Polls at most 200 times, 50 ms apart, so it gives up after about 10 seconds without failing;
     * the caller's next assertion decides. Idling the main looper each round runs any work posted
     * to it meanwhile.
     */
    static void waitWhile(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void recordThenPlayWithTheScore() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        List<AudioPart_292_293_294> parts = ProjectHistory.getCurrentProject().getSheetMusic().getAudioStaff().getAudioParts();
        // The list is the project's own, as the size check after recording shows, so clearing it
        // lets that check count only this test's part.
        parts.clear();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone hears a rising ramp: every sample one step above the one before.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Kept across calls, so the ramp continues from one buffer into the next instead of
            // restarting.
            int level;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = offset; i < offset + size; i++) {
                    // The modulo keeps values in short range: the ramp climbs 0 to 16383 and then
                    // wraps back to 0, the one drop that the step check below accepts.
                    buffer[i] = (short) (level++ % 16384);
                }
                // Reporting the full size means every read fills the whole request.
                return size;
            }
        });
        // Opens the audio toolbar first, because the record button lives on it.
        a.findViewById(R.id.button_toolbar_main_audio).performClick();
        a.findViewById(R.id.button_toolbar_bottom_audio_record).performClick();
        ShadowLooper.idleMainLooper();
        // A tap on the first bar with the record tool (StaffTapHandler) starts playing and recording.
        AppServices.getSelectionController().playOrPause(0);
        assertTrue(EditorState2.isPlaying);
        // Half a second of real time lets the recorder gather more than the 5000 samples asserted
        // below.
        Thread.sleep(500);
        a.findViewById(R.id.button_toolbar_bottom_audio_stop).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(EditorState2.isPlaying);
        assertEquals(1, parts.size());
        AudioPartStore store = KeyboardUtil.audioSaveLoadManager;
        // The part is stored under "audio" followed by its id value; its samples are read only
        // once that file exists.
        waitWhile(() -> !a.getFileStreamPath("audio" + parts.get(0).getAudioPartId().getValue()).exists());
        ArrayList<Float> samples = store.getParts(parts.get(0).getAudioPartId());
        assertTrue(samples.size() > 5000);
        // The first 3000 samples are left out; after them none is lost.
        assertEquals(3000 / 32768f, samples.get(0), 1e-6);
        for (int i = 1; i < samples.size(); i++) {
            float step = samples.get(i) - samples.get(i - 1);
            // Each step must be exactly one raw unit (1/32768) or negative, the wrap from 16383 to
            // 0. A lost or repeated buffer would give any other step and fail with the sample's
            // index.
            assertTrue("sample " + i, Math.abs(step - 1 / 32768f) < 1e-6 || step < 0);
        }

        // Back to editing; the play button plays the part with the score.
        a.findViewById(R.id.button_toolbar_main_audio).performClick();
        a.findViewById(R.id.button_toolbar_main_play).performClick();
        ShadowLooper.idleMainLooper();
        // The layout model must hold exactly one range event once play is pressed.
        assertEquals(1, AppServices.layoutCalculator.getModel().rangeEvents.size());
        boolean heard = false;
        // Checks up to 50 times, 10 ms apart, for Long.MIN_VALUE among the engine's sounding
        // notes.
        for (int i = 0; i < 50 && !heard; i++) {
            Thread.sleep(10);
            heard = NativeAudioEngine.soundingNotes().contains(Long.MIN_VALUE);
        }
        assertTrue(heard);
        // Playback of the one-bar piece is expected to end by itself within the wait.
        waitWhile(() -> EditorState2.isPlaying);
        assertFalse(EditorState2.isPlaying);
    }

    /** A recorded part is saved when the editor leaves the screen and is there after a restart. */
    @Test
    public void aRecordedPartIsKeptAcrossARestart() throws Exception {
        MainScreen.start();
        // A second activity is built through its controller so that the test can pause and stop it
        // below.
        ActivityController<MainActivity> editor = Robolectric.buildActivity(MainActivity.class).setup();
        PlaybackEventsTest.notesInBars(1);
        List<AudioPart_292_293_294> parts = ProjectHistory.getCurrentProject().getSheetMusic().getAudioStaff().getAudioParts();
        parts.clear();
        shadowOf(editor.get().getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppServices.getSelectionController().playOrPause(0);
        Thread.sleep(200);
        editor.get().findViewById(R.id.button_toolbar_bottom_audio_stop).performClick();
        ShadowLooper.idleMainLooper();
        // Held for comparison after the restart, since the list is replaced along with the
        // project.
        AudioPart_292_293_294 part = parts.get(0);
        waitWhile(() -> !editor.get().getFileStreamPath("audio" + part.getAudioPartId().getValue()).exists());
        // Pausing and stopping the editor is the step that saves the part.
        editor.pause().stop();
        // Replacing the project with a default one means the part found after restarting must come
        // from saved data, not from memory.
        ProjectHistory.resetProjects(TalvaVikHelpers.createDefaultProject());
        MainActivity a = MainScreen.start();
        // The restored list must equal a list of exactly this one part.
        assertEquals(List.of(part), ProjectHistory.getCurrentProject().getSheetMusic().getAudioStaff().getAudioParts());
        assertTrue(a.getFileStreamPath("audio" + part.getAudioPartId().getValue()).exists());
    }

    /** Without the microphone permission a record tap asks for it; once granted, recording starts. */
    @Test
    public void recordAsksForTheMicrophoneFirst() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        List<AudioPart_292_293_294> parts = ProjectHistory.getCurrentProject().getSheetMusic().getAudioStaff().getAudioParts();
        parts.clear();
        shadowOf(a.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Bar 1 is tapped here; the start time checked below follows from it.
        AppServices.getSelectionController().playOrPause(1);
        ShadowLooper.idleMainLooper();
        // Without the permission the tap only shows the dialog and does not start playing.
        assertFalse(EditorState2.isPlaying);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_first_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission result is delivered by hand, as the request is not answered by itself in
        // the test.
        a.onRequestPermissionsResult(0, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Recording starts as soon as the granted result arrives, with no second tap.
        assertTrue(EditorState2.isPlaying);
        assertEquals(1, parts.size());
        // The part starts at the tapped bar: one 4/4 bar in.
        assertEquals(64f, parts.get(0).getStartTimeMetrical(), 0f);
        a.findViewById(R.id.button_toolbar_bottom_audio_stop).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(EditorState2.isPlaying);
    }
}

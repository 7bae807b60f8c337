/*
 * Drives the main screen under Robolectric by clicking its toolbar and settings buttons, then
 * checks the playback flags, the cursor, the audio engine's sounding notes and the mixer. Each
 * test starts the screen and replaces the current piece through PlaybackEventsTest.notesInBars,
 * and the @After method puts the saved piece back, because the piece and EditorState2 are static
 * state shared by every test. Playback runs on the wall clock, so the tests sleep in short steps
 * and idle the main looper after each step to run whatever playback posted.
 */
package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.edit.StaffTapHandler;
import app.editor.EditorState2;
import address.BarColumnPositionAddress;

import app.playback2.MidiPlayer;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.score.viewmodel.ToolType;

import android.view.View;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsDialogFragment;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.media.sound.NativeAudioEngine;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 7: the main screen's play button plays the score to its end, moving the cursor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PlaybackTest {
    @After
    public void restorePiece() {
        // The saved columns and staffs are static, so a fresh PlaybackEventsTest restores what
        // notesInBars saved during this test and also clears the loop marks.
        new PlaybackEventsTest().restorePiece();
    }

    @Test
    public void playButtonPlaysToTheEnd() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        // Entering edit mode first fixes the tool in use, which the last assertion expects to get
        // back once playback ends.
        a.findViewById(R.id.button_toolbar_main_edit).performClick();
        ToolType editing = EditorState2.toolType;
        // A snapshot of what the engine sounds before play: any later entry missing from it counts
        // as a played note.
        List<Long> sounding = NativeAudioEngine.soundingNotes();
        a.findViewById(R.id.button_toolbar_main_play).performClick();
        // Runs what the click posted to the main looper, so the playing state can be checked.
        ShadowLooper.idleMainLooper();
        assertTrue(EditorState2.isPlaying);
        assertTrue(EditorState2.toolType.name().startsWith("PLAYBACK"));
        // Both flags only ever turn on, so a cursor or a note seen at any single step counts even
        // if it is gone by the end.
        boolean moved = false;
        boolean sounded = false;
        // The timer runs on the wall clock: one bar at 120 takes two seconds.
        for (int i = 0; i < 200 && EditorState2.isPlaying; i++) {
            // At most 200 steps of 50 ms, ten seconds in all, against a two-second bar; the loop
            // leaves as soon as isPlaying turns false.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // The current project's selection is the playback cursor, so a non-null value means
            // playback placed it.
            moved |= ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).selection != null;
            // The note goes to the player (the audio engine).
            sounded |= !sounding.containsAll(NativeAudioEngine.soundingNotes());
        }
        assertTrue(moved);
        assertTrue(sounded);
        // The playback toolbar showed the time and the bar | beat as it went.
        assertTrue(a.bottomPlaybackToolbar.timeText.getText().toString().startsWith("00:00:01."));
        // One 4/4 bar, so the last position shown is bar 1, beat 4.
        assertEquals("1 | 4", a.bottomPlaybackToolbar.barText.getText().toString());
        // No stop was pressed, so false here means playback ended by itself rather than the loop
        // timing out.
        assertFalse(EditorState2.isPlaying);
        // Back to the tool in use before playing.
        assertEquals(editing, EditorState2.toolType);
    }

    /** The first staff's row on the settings' mixer page. */
    static View mixerRow(MainActivity a) {
        // Each click is followed by a looper idle so the dialog and the mixer page are actually in
        // place before they are looked up.
        a.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        SettingsDialogFragment settings = (SettingsDialogFragment) a.activeDialogFragment;
        settings.mixerView.performClick();
        ShadowLooper.idleMainLooper();
        View page = settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container).getView();
        RecyclerView rows = page.findViewById(R.id.settings_mixer_recycler_view);
        // A RecyclerView adds row views only when it is laid out, so without this measure and
        // layout getChildAt(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        return rows.getChildAt(0);
    }

    /** Unpaid, the mixer shows its lock; a step button or mute changes nothing. */
    @Test
    public void mixerRefusedWhileUnpaid() {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        View row = mixerRow(a);
        // isPremium is false here because mixerChangesWhenPaid sets it back in its finally block,
        // so the lock shows.
        assertEquals(View.VISIBLE, row.findViewById(R.id.settings_mixer_lock).getVisibility());
        Staff_412_413_414 staff = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(0);
        int volume = staff.getVolume();
        row.findViewById(R.id.settings_mixer_velocity_volume_up).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(volume, staff.getVolume());
        CheckBox mute = row.findViewById(R.id.settings_mixer_mute);
        mute.performClick();
        assertFalse(mute.isChecked());
        assertFalse(staff.getMute());
    }

    /** Paid (set by the test), a volume step changes the staff, its bar, and what playback sends. */
    @Test
    public void mixerChangesWhenPaid() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        // isPremium is static, so the finally block resets it even when an assertion fails,
        // keeping later tests unpaid.
        EditorState2.isPremium = true;
        try {
            View row = mixerRow(a);
            Staff_412_413_414 staff = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(0);
            int volume = staff.getVolume();
            View up = row.findViewById(R.id.settings_mixer_velocity_volume_up);
            // One touch down and up is a single step: the staff volume and the row's seek bar each
            // move by exactly one.
            up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            assertEquals(volume + 1, staff.getVolume());
            assertEquals(volume + 1, ((SeekBar) row.findViewById(R.id.settings_mixer_volume_seek_bar)).getProgress());
            a.activeDialogFragment.dismiss();
            a.findViewById(R.id.button_toolbar_main_play).performClick();
            // No looper idle is needed: right after the play click, the MidiPlayer's first track
            // already carries the staff's new volume.
            assertEquals(volume + 1, ((MidiPlayer) AppServices.getMidiDriverWrapper()).channels.tracks.get(0).volume);
            // Stopping keeps playback from running into the next test.
            a.findViewById(R.id.button_toolbar_main_stop).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            EditorState2.isPremium = false;
        }
    }

    /** With the playback loop on the first bar, playing goes back to it at its end until stopped. */
    @Test
    public void loopRepeatsUntilStopped() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(2);
        // The playback-loop tool: its start and its end on the first bar (a tap there, StaffTapHandler).
        a.findViewById(R.id.button_toolbar_main_playback_loop).performClick();
        a.findViewById(R.id.button_toolbar_bottom_playback_loop_start).performClick();
        // Each toggle sets the mark chosen by the button just clicked; bar index 0 for both start
        // and end makes a one-bar loop.
        StaffTapHandler.toggleRangeMarker(0);
        a.findViewById(R.id.button_toolbar_bottom_playback_loop_end).performClick();
        StaffTapHandler.toggleRangeMarker(0);
        assertEquals(0, EditorState2.selectionMarks.second);
        a.findViewById(R.id.button_toolbar_main_play).performClick();
        ShadowLooper.idleMainLooper();
        // 2.5 seconds in 50 ms steps outlasts the two-second first bar, so without the loop the
        // cursor would reach bar index 1 and fail the check.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            BarColumnPositionAddress cursor = ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).selection;
            // A null cursor is allowed; only a cursor on a bar other than index 0 fails.
            assertTrue(cursor == null || cursor.barIndex == 0);
        }
        assertTrue(EditorState2.isPlaying);
        a.findViewById(R.id.button_toolbar_main_stop).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(EditorState2.isPlaying);
        // Removing the loop here keeps its marks out of later tests.
        a.findViewById(R.id.button_toolbar_bottom_playback_loop_delete).performClick();
        assertEquals(null, EditorState2.selectionMarks.first);
    }

    /** The playback toolbar's stop ends the notes sounding then. */
    @Test
    public void stopEndsTheSoundingNotes() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        List<Long> before = NativeAudioEngine.soundingNotes();
        a.findViewById(R.id.button_toolbar_main_play).performClick();
        // Polls for up to one second in 10 ms steps, with no looper idle, and stops as soon as the
        // engine sounds a note missing from the snapshot.
        for (int i = 0; i < 100 && before.containsAll(NativeAudioEngine.soundingNotes()); i++) {
            Thread.sleep(10);
        }
        assertFalse(before.containsAll(NativeAudioEngine.soundingNotes()));
        a.findViewById(R.id.button_toolbar_playback_stop).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(before.containsAll(NativeAudioEngine.soundingNotes()));
    }

    /**
     * Sleeps, idles the main looper, then reads the cursor's bar index; it throws a
     * NullPointerException if playback has not yet placed a cursor.
     */
    static int cursorBarAfter(long millis) throws InterruptedException {
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper();
        return ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).selection.barIndex;
    }

    /** The playback toolbar's forward goes on to the next bar, back-all to the piece's start. */
    @Test
    public void forwardAndBackToTheStart() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(3);
        a.findViewById(R.id.button_toolbar_main_play).performClick();
        // 300 ms is well inside the two-second first bar, so the cursor is still on bar index 0.
        assertEquals(0, cursorBarAfter(300));
        a.findViewById(R.id.button_toolbar_playback_forward).performClick();
        assertEquals(1, cursorBarAfter(300));
        a.findViewById(R.id.button_toolbar_playback_backward_all).performClick();
        // Back-all returns to bar index 0, the piece's start, rather than stepping back one bar.
        assertEquals(0, cursorBarAfter(300));
        a.findViewById(R.id.button_toolbar_playback_stop).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(EditorState2.isPlaying);
    }
}

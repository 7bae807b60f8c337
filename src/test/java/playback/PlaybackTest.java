package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.viewmodel.ToolType;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsDialogFragment;
import app.ui.handlers.ViewClickListener2;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 7: the main screen's play button plays the score to its end, moving the cursor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PlaybackTest {
    @Test
    public void playButtonPlaysToTheEnd() throws Exception {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        a.findViewById(R.id.button_toolbar_main_play).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(EditorState2.isPlaying);
        assertEquals(ToolType.PLAYBACK, EditorState2.toolType);
        boolean moved = false;
        // The timer runs on the wall clock: one bar at 120 takes two seconds.
        for (int i = 0; i < 100 && EditorState2.isPlaying; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            moved |= ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).selection != null;
        }
        assertTrue(moved);
        assertFalse(EditorState2.isPlaying);
        assertNotEquals(ToolType.PLAYBACK, EditorState2.toolType);
    }

    /** Unpaid, the mixer shows its lock and a step button changes nothing (billing answers unpaid). */
    @Test
    public void mixerRefusedWhileUnpaid() {
        MainActivity a = MainScreen.start();
        PlaybackEventsTest.notesInBars(1);
        a.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        SettingsDialogFragment settings = (SettingsDialogFragment) a.activeDialogFragment;
        // The handler that opens the mixer page (the menu entries' wiring is the settings part's).
        new ViewClickListener2(4, settings).onClick(settings.mixerView);
        ShadowLooper.idleMainLooper();
        View page = settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container).getView();
        RecyclerView rows = page.findViewById(R.id.settings_mixer_recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        View row = rows.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.settings_mixer_lock).getVisibility());
        Staff_412_413_414 staff = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(0);
        int volume = staff.getVolume();
        row.findViewById(R.id.settings_mixer_velocity_volume_up).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(volume, staff.getVolume());
    }
}

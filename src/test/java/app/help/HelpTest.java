/*
 * Drives the help dialog and the new-features dialog on a started main screen under Robolectric.
 * The search test types queries into the dialog's search view. The adapter's filter result arrives
 * later on the main looper, so each query is followed by awaitFilter before the test checks the
 * filtered items and the fragment in the help container. The update test stores an older last-run
 * version code in the main preferences before the start, so that start shows the new-features
 * fragment, then checks what dismissing it stores.
 */
package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.newfeatures.NewFeaturesFragment;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Help opens from the main toolbar and its search filters the topics; the new features show once after an update. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HelpTest {
    // The filter works on its own thread and hands its result to the main looper.
    private static void awaitFilter(HelpAdapter adapter, int count) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart (about two seconds), until the count matches; on
        // timeout it returns quietly, so a wrong count surfaces in the caller's assertions.
        for (int i = 0; i < 100 && adapter.getItemCount() != count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs whatever the filter result posted, so the caller's checks of the
        // shown content see its effects.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSearchFiltersTheTopicsAndShowsTheFirstMatch() throws Exception {
        MainActivity a = MainScreen.start();
        // A first start shows no new features.
        assertTrue(a.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NewFeaturesFragment));
        a.findViewById(R.id.help_button).performClick();
        ShadowLooper.idleMainLooper();
        HelpDialog help = (HelpDialog) a.pauseDialog;
        HelpAdapter adapter = (HelpAdapter) help.itemsView.getAdapter();
        // Before any query the list holds all 13 topics.
        assertEquals(13, adapter.getItemCount());
        help.searchView.setQuery("Note", false);
        awaitFilter(adapter, 3);
        assertEquals(3, adapter.getItemCount());
        assertEquals("Adding notes", adapter.filteredItems.get(0).title);
        // Without a tap, the container already shows the first match's layout.
        HelpContentFragment shown = (HelpContentFragment) help.getChildFragmentManager().findFragmentById(R.id.help_fragment_container);
        assertEquals(R.layout.fragment_help_add_note, shown.layoutRes);
        // Tapping a topic shows it.
        help.itemsView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_help_item_title).performClick();
        ShadowLooper.idleMainLooper();
        shown = (HelpContentFragment) help.getChildFragmentManager().findFragmentById(R.id.help_fragment_container);
        assertEquals(R.layout.fragment_help_delete_note, shown.layoutRes);
        help.searchView.setQuery("key signature", false);
        awaitFilter(adapter, 1);
        assertEquals("Key signature", adapter.filteredItems.get(0).title);
        // The next search shows its first match too, though item 0 was the one shown.
        help.searchView.setQuery("note", false);
        awaitFilter(adapter, 3);
        shown = (HelpContentFragment) help.getChildFragmentManager().findFragmentById(R.id.help_fragment_container);
        assertEquals(R.layout.fragment_help_add_note, shown.layoutRes);
        help.searchView.setQuery("harp", false);
        // "harp" matches no topic, so the wait is for an empty list, and the container falls back
        // to the empty layout.
        awaitFilter(adapter, 0);
        shown = (HelpContentFragment) help.getChildFragmentManager().findFragmentById(R.id.help_fragment_container);
        assertEquals(R.layout.fragment_help_empty, shown.layoutRes);
    }

    @Test
    public void theNewFeaturesShowOnceAfterAnUpdate() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.prisadex.talvavik.main_preferences", Context.MODE_PRIVATE);
        // 500 is below the running version, 505 as asserted below, so this start counts as an
        // update.
        prefs.edit().putInt("last_run_version_code", 500).apply();
        MainActivity a = MainScreen.start();
        Fragment shown = null;
        // If no new-features fragment was added, shown stays null and the click below fails with a
        // NullPointerException.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFeaturesFragment) {
                shown = f;
            }
        }
        ((NewFeaturesFragment) shown).getDialog().findViewById(R.id.new_feature_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(shown.isAdded());
        // Dismissing records the running version code in place of the seeded 500.
        assertEquals(505, prefs.getInt("last_run_version_code", -1));
    }
}

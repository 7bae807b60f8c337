/*
 * Switches the My Scores page between its two tabs by toggling visibility on views held by
 * SettingsMyScoresFragment. Position 0 shows the scores list and hides the samples container and
 * sample note. Position 1 does the reverse. Any other position, or a null tab, changes nothing,
 * and unselect and reselect events are ignored.
 */
package app.settings;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class ScoresTabListener implements TabLayout.OnTabSelectedListener {

    public final SettingsMyScoresFragment fragment;

    public ScoresTabListener(SettingsMyScoresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The index stays null for a null tab, which skips every change below.
        Integer index = null;
        if (tab != null) {
            index = tab.getPosition();
        }

        if (index != null) {
            int position = index;
            if (position != 0) {
                if (position == 1) {

                    final View scoresRecyclerView = fragment.scoresRecyclerView;
                    // The fragment's view fields must already be assigned, since they are used
                    // without a null check.
                    scoresRecyclerView.setVisibility(View.GONE);
                    final View samplesContainer = fragment.samplesContainer;
                    samplesContainer.setVisibility(View.VISIBLE);
                    final View sampleNote = fragment.sampleNote;
                    sampleNote.setVisibility(View.VISIBLE);
                }
            } else {
                {
                    final View scoresRecyclerView = fragment.scoresRecyclerView;
                    scoresRecyclerView.setVisibility(View.VISIBLE);
                    final View samplesContainer = fragment.samplesContainer;
                    samplesContainer.setVisibility(View.GONE);
                    final View sampleNote = fragment.sampleNote;
                    sampleNote.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
}

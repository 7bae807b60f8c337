package app.settings;

/**
 * Runs once the My Scores page is wired: shows the current list of scores and sets the premium
 * button and the new-score lock to match it.
 */
public final class MyScoresLoadBlock implements Runnable {
    public final SettingsMyScoresFragment fragment;

    public MyScoresLoadBlock(SettingsMyScoresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.settingsMyScoresAdapter.notifyDataSetChanged();
        fragment.updateButtonVisibility();
    }
}

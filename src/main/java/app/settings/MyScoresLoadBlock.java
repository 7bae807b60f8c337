package app.settings;

/**
 * Runs once the My Scores page is wired: writes the open piece back to the saved pieces (which the
 * page's actions read), shows the current list of scores and sets the premium button and the
 * new-score lock to match it.
 */
public final class MyScoresLoadBlock implements Runnable {
    public final SettingsMyScoresFragment fragment;

    public MyScoresLoadBlock(SettingsMyScoresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        repository.PieceRepository.savePieces();
        fragment.settingsMyScoresAdapter.notifyDataSetChanged();
        fragment.updateButtonVisibility();
    }
}

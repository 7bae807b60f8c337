/*
 * Writes the show-bar-numbers switch state into the current project's UI settings, then refreshes
 * the score with the cursor visible so the change is shown.
 */
package app.settings.sheetmusic;

import android.widget.CompoundButton;

import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

public final class ShowBarNumbersListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int stable = SettingsFragment.STABLE;
        ProjectHistory.getCurrentProject().getUi().setShowBarNumbers(z);
        AppServices.getUiController().refresh(CursorState.CursorVisible.INSTANCE, false);
    }
}

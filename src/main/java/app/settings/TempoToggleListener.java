/*
 * Applies the show-tempo switch by writing the checked state into the current project's UI tempo
 * settings. It then calls saveShowTempoSetting(false) and has the owner refresh whether the tempo
 * marking is enabled.
 */
package app.settings;

import android.widget.CompoundButton;

import app.project.state.ProjectHistory;

public final class TempoToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsDocumentFragment owner;

    public TempoToggleListener(SettingsDocumentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingsDocumentFragment owner = this.owner;
        ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().setShowTempoText(checked);
        SettingsDocumentFragment.saveShowTempoSetting(false);
        owner.updateTempoMarkingEnabled();
    }
}

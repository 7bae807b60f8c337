package toggles;

import android.widget.CompoundButton;

import app.project.state.ProjectHistory;
import app.settings.SettingsDocumentFragment;

/**
 * Shared switch listener: kind picks the switch, and target must be the page that switch sits on.
 * Kind 1 is the show-tempo-value switch of the document settings page.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 1) {
            SettingsDocumentFragment owner = (SettingsDocumentFragment) target;
            ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().setShowTempoValue(checked);
            SettingsDocumentFragment.saveShowTempoSetting(false);
            owner.updateTempoMarkingEnabled();
        }
    }
}

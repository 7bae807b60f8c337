/*
 * Acts as a one-argument Kotlin function that writes a new tempo value to the current project. It
 * then refreshes the owner's tempo display and calls saveShowTempoSetting with false.
 */
package app.settings;

import app.project.state.ProjectHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TempoChangeListener extends Lambda implements Function1 {
    public final SettingsDocumentFragment owner;

    public TempoChangeListener(SettingsDocumentFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        // intValue truncates non-integral numbers, so 120.9 is stored as 120. A null value throws
        // NullPointerException.
        int tempoVal = ((Number) value).intValue();
        ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().setTempoValue(tempoVal);
        this.owner.updateTempoDisplay();
        int index = SettingsDocumentFragment.defaultIndex;
        SettingsDocumentFragment.saveShowTempoSetting(false);
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a one-argument Kotlin function that applies a tempo chosen in the dialog. It writes the
 * value to the project's tempo definition, sets the owner's tempoNumberSelector to the same value,
 * refreshes the tempo display and calls saveShowTempoSetting with false.
 */
package app.settings;

import app.project.state.ProjectHistory;
import app.widget.NumberSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TempoSelectorListener extends Lambda implements Function1 {
    public final SettingsDocumentFragment owner;

    public TempoSelectorListener(SettingsDocumentFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        NumberSelector tempoNumberSelector;
        // intValue truncates the number, so 90.5 becomes 90, and the selector receives that same
        // value.
        int it = ((Number) value).intValue();
        ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().setTempoValue(it);
        tempoNumberSelector = this.owner.tempoNumberSelector;
        // tempoNumberSelector is late-initialised. If the fragment has not set it, an
        // UninitializedPropertyAccessException is thrown after the project value has already been
        // written.
        if (tempoNumberSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempoNumberSelector");
        }

        tempoNumberSelector.setValue(it);
        this.owner.updateTempoDisplay();
        SettingsDocumentFragment.saveShowTempoSetting(false);
        return Unit.INSTANCE;
    }
}

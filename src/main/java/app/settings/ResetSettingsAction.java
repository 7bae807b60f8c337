/*
 * Acts as a no-argument Kotlin function that refreshes the owner's time-signature display. It then
 * calls saveShowTempoSetting with true, the only call in these files that passes true.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSettingsAction extends Lambda implements Function0 {
    public final SettingsDocumentFragment owner;

    public ResetSettingsAction(SettingsDocumentFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        int index = SettingsDocumentFragment.defaultIndex;
        this.owner.updateTimeSignatureDisplay();
        SettingsDocumentFragment.saveShowTempoSetting(true);
        return Unit.INSTANCE;
    }
}

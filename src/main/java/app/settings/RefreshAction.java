/*
 * Kotlin zero-argument function object that refreshes the owner's key signature display, then
 * calls saveShowTempoSetting(false) and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final SettingsDocumentFragment owner;

    public RefreshAction(SettingsDocumentFragment owner) {
        // The arity is 0, matching Function0's invoke with no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.updateKeySignatureDisplay();
        SettingsDocumentFragment.saveShowTempoSetting(false);
        return Unit.INSTANCE;
    }
}

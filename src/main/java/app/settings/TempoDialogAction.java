/*
 * Acts as a no-argument Kotlin function that opens a number-input dialog prefilled with the
 * current project's tempo. The dialog gets the range validator, the range error action and a
 * TempoSelectorListener bound to the owner fragment.
 */
package app.settings;

import app.dialog.NumberInputDialog;
import app.media.AppStore;
import app.project.state.ProjectHistory;
import appcontext.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TempoDialogAction extends Lambda implements Function0 {
    public final SettingsDocumentFragment owner;

    public TempoDialogAction(SettingsDocumentFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The validator and error action are the shared singletons, while the listener is created
        // fresh for this owner. The main activity is passed both as the dialog's context and to
        // showWithoutFlicker.
        AppStore.showWithoutFlicker(new NumberInputDialog(AppContext.getMainActivity(), ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue(), TempoRangeValidator.instance, TempoRangeErrorAction.instance, new TempoSelectorListener(this.owner)), AppContext.getMainActivity());
        return Unit.INSTANCE;
    }
}

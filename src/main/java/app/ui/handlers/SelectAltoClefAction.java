/*
 * Clears every clef button of the given ClefDialog and then selects only alto, which leaves
 * exactly one selected; invoking it before the dialog's onCreate throws NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the alto clef.
 */
public final class SelectAltoClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefAltoButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectAltoClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

/*
 * Clears every clef button of the given ClefDialog and then selects only soprano, which leaves
 * exactly one selected; invoking it before the dialog's onCreate throws NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the soprano clef.
 */
public final class SelectSopranoClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefSopranoButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectSopranoClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

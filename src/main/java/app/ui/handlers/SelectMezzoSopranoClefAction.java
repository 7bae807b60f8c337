/*
 * Clears every clef button of the given ClefDialog and then selects only the mezzo-soprano button,
 * which leaves exactly one selected; invoking it before the dialog's onCreate throws
 * NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the mezzo-soprano clef.
 */
public final class SelectMezzoSopranoClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefMezzoSopranoButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectMezzoSopranoClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

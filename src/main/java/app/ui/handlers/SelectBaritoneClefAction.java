/*
 * Clears every clef button of the given ClefDialog and then selects only baritone, which leaves
 * exactly one selected; invoking it before the dialog's onCreate throws NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the baritone clef.
 */
public final class SelectBaritoneClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefBaritoneButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectBaritoneClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

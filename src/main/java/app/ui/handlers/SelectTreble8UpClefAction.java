/*
 * Clears every clef button of the given ClefDialog and then selects only the treble 8va button,
 * which leaves exactly one selected; invoking it before the dialog's onCreate throws
 * NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the treble (8va) clef.
 */
public final class SelectTreble8UpClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefTreble8UpButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectTreble8UpClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

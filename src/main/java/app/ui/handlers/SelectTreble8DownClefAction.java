/*
 * Clears every clef button of the given ClefDialog and then selects only the treble 8vb button,
 * which leaves exactly one selected; invoking it before the dialog's onCreate throws
 * NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the treble (8vb) clef.
 */
public final class SelectTreble8DownClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefTreble8DownButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectTreble8DownClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

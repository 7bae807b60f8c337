/*
 * Clears every clef button of the given ClefDialog and then selects only the bass 8vb button,
 * which leaves exactly one selected; invoking it before onCreate throws NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the bass (8vb) clef.
 */
public final class SelectBass8DownClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefBass8DownButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectBass8DownClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

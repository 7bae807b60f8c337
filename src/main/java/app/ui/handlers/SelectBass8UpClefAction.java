/*
 * Clears every clef button of the given ClefDialog and then selects only the bass 8va button,
 * which leaves exactly one selected; invoking it before onCreate throws NullPointerException.
 */
package app.ui.handlers;

/**
 * Select the bass (8va) clef.
 */
public final class SelectBass8UpClefAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ClefDialog dialog;

    @Override
    public final Object invoke() {
        dialog.clearSelection();
        dialog.clefBass8UpButton.setSelected(true);
        return kotlin.Unit.INSTANCE;
    }

    public SelectBass8UpClefAction(ClefDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

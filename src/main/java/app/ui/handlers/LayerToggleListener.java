/*
 * On every checked change of a compound button, it has the tempo dialog re-sync which tempo
 * controls are enabled; the checked state itself is not used.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

public final class LayerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PieceTempoDialog dialog;

    public LayerToggleListener(PieceTempoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        dialog.syncTempoControlsEnabled();
    }
}

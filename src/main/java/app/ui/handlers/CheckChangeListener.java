/*
 * Forwards each checked-state change of a compound button to the owning PieceTempoDialog by
 * calling its syncTempoControlsEnabled; the new checked value is ignored.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PieceTempoDialog this$0;

    public CheckChangeListener(PieceTempoDialog pieceTempoDialog) {
        this.this$0 = pieceTempoDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PieceTempoDialog pieceTempoDialog = this.this$0;
        // Throws NullPointerException at click time if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(pieceTempoDialog, "this$0");
        pieceTempoDialog.syncTempoControlsEnabled();
    }
}

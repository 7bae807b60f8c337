/*
 * Forwards each checked-state change of a compound button to StaffDialog.updateTransposeLabel with
 * the new state; the button argument is ignored and the dialog is fixed at construction.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class StaffToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final StaffDialog dialog;

    public StaffToggleListener(StaffDialog StaffDialog) {
        this.dialog = StaffDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton CompoundButton, boolean z) {
        StaffDialog StaffDialog = this.dialog;
        Intrinsics.checkNotNullParameter(StaffDialog, "this$0");
        StaffDialog.updateTransposeLabel(z);
    }
}

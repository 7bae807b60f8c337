/*
 * Reacts to the staff dialog's radio group. The normal-staff option re-enables the dialog's
 * controls and re-runs its clef selection, while the percussion option disables them and shows the
 * neutral clef in clefView.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.ui.dialog.settings.staffs.SettingsStaffItemView;

import kotlin.jvm.internal.Intrinsics;

public final class StaffTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final StaffDialog dialog;

    public StaffTypeCheckListener(StaffDialog StaffDialog) {
        this.dialog = StaffDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup RadioGroup, int i) {
        StaffDialog StaffDialog = this.dialog;
        Intrinsics.checkNotNullParameter(StaffDialog, "this$0");
        switch (i) {
            case R.id.staff_dialog_normal_staff_radio_button:
                StaffDialog.setControlsEnabled(true);
                // Controls are enabled first, before onClefSelected restores the clef.
                StaffDialog.onClefSelected();
                return;
            case R.id.staff_dialog_percussion_staff_radio_button:
                StaffDialog.setControlsEnabled(false);
                SettingsStaffItemView SettingsStaffItemView = StaffDialog.clefView;
                // clefView must already be set by the dialog, otherwise this throws.
                if (SettingsStaffItemView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clefView");
                    SettingsStaffItemView = null;
                }
                SettingsStaffItemView.setClef(Clef_167.NEUTRAL);
                return;
            // Any other id, including -1 when the group's selection is cleared, changes nothing.
            default:
                return;
        }
    }
}

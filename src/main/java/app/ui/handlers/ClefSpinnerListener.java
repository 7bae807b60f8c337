/*
 * Forwards clef spinner selections to the owning StaffDialog, which turns the chosen position into
 * a clef; it ignores selections while the percussion staff type is checked, and it does nothing
 * when the selection is cleared.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

public final class ClefSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final StaffDialog staffDialog;

    public ClefSpinnerListener(StaffDialog staffDialog2) {
        this.staffDialog = staffDialog2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (!this.staffDialog.isPercussionStaffSelected()) {
            this.staffDialog.onClefSelected();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

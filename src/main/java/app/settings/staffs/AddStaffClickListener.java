/*
 * Handles a tap on the add-staff row of the staff settings list. If premium is on or the row's
 * position is below three, it logs an analytics event and opens a StaffDialog preset to an
 * acoustic grand piano on a treble clef with a C natural transposition in octave 4. Otherwise it
 * only shows a premium message. The dialog receives a StaffAddAction built from the same view
 * holder and adapter, which gets the chosen StaffConfig and does the insertion.
 */
package app.settings.staffs;

import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;

import java.util.HashMap;

import app.media.AppStore;

import app.ui.handlers.StaffDialog;

import appcontext.AppContext;

import app.services2.AppServices;

import app.editor.EditorState2;

import analytics.EventParams;

/**
 * On click of add staff button.
 */
public final class AddStaffClickListener implements View.OnClickListener {
    public final StaffViewHolder.BaseStaffViewHolder.AddStaffViewHolder viewHolder;
    public final StaffSettingsAdapter adapter;

    public AddStaffClickListener(StaffViewHolder.BaseStaffViewHolder.AddStaffViewHolder addStaffViewHolder, StaffSettingsAdapter staffSettingsAdapter) {
        this.viewHolder = addStaffViewHolder;
        this.adapter = staffSettingsAdapter;
    }

    @Override
    public final void onClick(View addStaffButton) {
        StaffViewHolder.BaseStaffViewHolder.AddStaffViewHolder addStaffViewHolder = this.viewHolder;
        StaffSettingsAdapter adapter = this.adapter;
        // The add-staff row sits just after the last staff, so its position equals the staff
        // count. With two staves it is 2 and the dialog opens; with three it is 3, which fails the
        // check without premium.
        int adapterPosition = addStaffViewHolder.getAdapterPosition();
        // Without premium, at most three staves are allowed.
        if (EditorState2.isPremium || adapterPosition < 3) {
            HashMap map = EventParams.newParams();
            AppServices.getAnalyticsWrapper().logEvent("add_staff_at_end_settings_clicked", map);
            // The same holder and adapter go into StaffAddAction, which later reads the holder's
            // position as the insertion point.
            AppStore.showWithoutFlicker(new StaffDialog(AppContext.getMainActivity(), Instrument_31.ACOUSTIC_GRAND_PIANO, Clef_167.TREBLE, false, new StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4), R.string.button_add,
                    new StaffAddAction(addStaffViewHolder, adapter)), AppContext.getMainActivity());
        } else {
            AppContext.getMainActivity().showMessage("flow_add_staff", "Adding more than three staves is a Premium feature.");
        }
    }
}

/*
 * Reacts to a mixer row's solo checkbox. With premium, the new state is written to the Staff
 * captured at bind time. Otherwise the box is set back to the Staff's stored solo value and a
 * premium message is shown.
 */
package app.mixer;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Staff_412_413_414;

import app.editor.EditorState2;
import appcontext.AppContext;

public final class SoloCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MixerViewHolder holder;
    public final Staff_412_413_414 staff;

    public SoloCheckedListener(MixerViewHolder holder, Staff_412_413_414 staff) {
        this.holder = holder;
        this.staff = staff;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MixerViewHolder holder = this.holder;
        Staff_412_413_414 staff = this.staff;
        if (EditorState2.isPremium) {
            staff.setSolo(isChecked);
        } else {
            ((CheckBox) holder.itemView.findViewById(R.id.settings_mixer_solo)).setChecked(staff.getSolo());
            AppContext.getMainActivity().showPremiumMessage("flow_mixer_solo", "Mixer is a Premium feature.");
        }
    }
}

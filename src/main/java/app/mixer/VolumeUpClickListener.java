/*
 * Raises the volume of the staff at a fixed index by one step and refreshes the row, stopping at
 * 127. The index and sheet music are captured when the row is bound.
 */
package app.mixer;

import android.view.View;

import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

public final class VolumeUpClickListener implements View.OnClickListener {
    public final SheetMusic_499_500_501 sheetMusic;
    /**
     * Index into getStaffs(), taken from the adapter position at bind time.
     */
    public final int staffIndex;
    public final MixerViewHolder holder;

    public VolumeUpClickListener(int adapterPosition, SheetMusic_499_500_501 sheetMusic, MixerViewHolder holder) {
        this.sheetMusic = sheetMusic;
        this.staffIndex = adapterPosition;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        SheetMusic_499_500_501 sheetMusic = this.sheetMusic;
        int adapterPosition = this.staffIndex;
        MixerViewHolder holder = this.holder;
        Object staffInfoObject = sheetMusic.getStaffs().get(adapterPosition);
        Staff_412_413_414 staffInfo = (Staff_412_413_414) staffInfoObject;
        // Only volumes below 127 are raised, so 126 becomes 127 and a press at 127 does nothing,
        // matching the seek bar maximum.
        if (staffInfo.getVolume() < 127) {
            Staff_412_413_414 staffInfoToChange = sheetMusic.getStaffs().get(adapterPosition);
            staffInfoToChange.setVolume(sheetMusic.getStaffs().get(adapterPosition).getVolume() + 1);
            // The row is refreshed only after a change.
            holder.updateStaff(adapterPosition, sheetMusic);
        }
    }
}

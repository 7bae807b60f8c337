/*
 * Lowers the volume of the staff at a fixed index by one step and refreshes the row, stopping at
 * 0. The index and sheet music are captured when the row is bound.
 */
package app.mixer;

import android.view.View;

import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

public final class VolumeDownClickListener implements View.OnClickListener {
    public final SheetMusic_499_500_501 sheetMusic;
    /**
     * Index into getStaffs(), equal to the adapter position at bind time.
     */
    public final int staffIndex;
    public final MixerViewHolder holder;

    public VolumeDownClickListener(int adapterPosition, SheetMusic_499_500_501 sheetMusic, MixerViewHolder holder) {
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
        // Only volumes above 0 are lowered, so 1 becomes 0 and a press at 0 does nothing, keeping
        // volume within 0..127.
        if (((Staff_412_413_414) staffInfoObject).getVolume() > 0) {
            Staff_412_413_414 staffInfo = sheetMusic.getStaffs().get(adapterPosition);
            staffInfo.setVolume(sheetMusic.getStaffs().get(adapterPosition).getVolume() - 1);
            // The row is refreshed only when the value changed.
            holder.updateStaff(adapterPosition, sheetMusic);
        }
    }
}

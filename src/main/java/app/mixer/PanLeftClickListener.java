/*
 * Lowers the pan of the staff at a fixed index by one step and refreshes the row, stopping at 0.
 * The index and sheet music are captured when the row is bound.
 */
package app.mixer;

import android.view.View;

import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

public final class PanLeftClickListener implements View.OnClickListener {
    public final SheetMusic_499_500_501 sheetMusic;
    /**
     * Index into getStaffs(), equal to the adapter position at bind time.
     */
    public final int staffIndex;
    public final MixerViewHolder holder;

    public PanLeftClickListener(int staffIndex, SheetMusic_499_500_501 sheetMusic, MixerViewHolder holder) {
        this.sheetMusic = sheetMusic;
        this.staffIndex = staffIndex;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        SheetMusic_499_500_501 sheetMusic = this.sheetMusic;
        int adapterPosition = this.staffIndex;
        MixerViewHolder holder = this.holder;
        Object staffInfoObject = sheetMusic.getStaffs().get(adapterPosition);
        Staff_412_413_414 staffInfo = (Staff_412_413_414) staffInfoObject;
        // Only pans above 0 are lowered, so 1 becomes 0 and a press at 0 does nothing, keeping pan
        // within the seek bar's 0..127.
        if (staffInfo.getPan() > 0) {
            Staff_412_413_414 staffInfoToChange = sheetMusic.getStaffs().get(adapterPosition);
            staffInfoToChange.setPan(sheetMusic.getStaffs().get(adapterPosition).getPan() - 1);
            // The row is refreshed only when the value actually changed.
            holder.updateStaff(adapterPosition, sheetMusic);
        }
    }
}

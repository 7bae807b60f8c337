/*
 * Keeps a staff's volume in step with its seek bar: each user drag step writes the progress into
 * the staff, and releasing the bar makes the holder redraw both bars from the model.
 */
package app.mixer;

import android.widget.SeekBar;

import com.prisadex.talvavik.model.SheetMusic_499_500_501;

/**
 * Writes a staff's volume as the user drags its seek bar (premium only; MixerAdapter sets it).
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SheetMusic_499_500_501 sheetMusic;
    public final int staffIndex;
    public final MixerViewHolder holder;

    public VolumeSeekListener(int staffIndex, SheetMusic_499_500_501 sheetMusic, MixerViewHolder holder) {
        this.sheetMusic = sheetMusic;
        this.staffIndex = staffIndex;
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls from setProgress, as in updateStaff, arrive with fromUser false and are skipped.
        if (fromUser) {
            sheetMusic.getStaffs().get(staffIndex).setVolume(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        holder.updateStaff(staffIndex, sheetMusic);
    }
}

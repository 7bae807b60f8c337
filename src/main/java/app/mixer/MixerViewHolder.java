/*
 * Binds one mixer row: the constructor inflates the row view once, and updateStaff later reads the
 * staff at the given index and moves the volume and pan seek bars to its stored values.
 */
package app.mixer;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

/**
 * One mixer row. updateStaff shows the staff's current volume and pan on the seek bars after a
 * step button or a seek bar changed them.
 */
public final class MixerViewHolder extends RecyclerView.ViewHolder {
    public final MixerAdapter adapter;

    public MixerViewHolder(ViewGroup parent, MixerAdapter adapter) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_mixer_item, parent, false));
        this.adapter = adapter;
    }

    public final void updateStaff(int staffIndex, SheetMusic_499_500_501 sheetMusic) {
        Staff_412_413_414 staff = sheetMusic.getStaffs().get(staffIndex);
        SeekBar volumeSeekBar = itemView.findViewById(R.id.settings_mixer_volume_seek_bar);
        SeekBar panSeekBar = itemView.findViewById(R.id.settings_mixer_pan_seek_bar);
        // Progress is set only when it differs; such programmatic changes reach the seek listeners
        // with fromUser false, so nothing is written back.
        if (volumeSeekBar.getProgress() != staff.getVolume()) {
            volumeSeekBar.setProgress(staff.getVolume());
        }
        if (panSeekBar.getProgress() != staff.getPan()) {
            panSeekBar.setProgress(staff.getPan());
        }
    }
}

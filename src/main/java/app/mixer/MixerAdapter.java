/*
 * Binds one mixer row per staff of the current project's sheet music, reading the project again on
 * each call. Each row shows its 1-based number, the clef of that staff's bar in one chosen bar
 * column with that column's time signature, and the staff name. It also has volume and pan seek
 * bars on 0..127 and mute and solo boxes. With premium, buttons and bars get listeners that change
 * the Staff and call holder.updateStaff; otherwise touches lead to a premium message. Mute and
 * solo listeners are cleared before setChecked, so loading stored state into a recycled row cannot
 * fire a previous row's listener.
 */
package app.mixer;

import app.core2.SheetMusicHelper;
import app.editor.EditorState2;
import app.notation.AutoRepeatTouchListener;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import appcontext.AppContext;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.ui.dialog.settings.staffs.SettingsStaffItemView;

public final class MixerAdapter extends RecyclerView.Adapter {

    /**
     * Counts staffs on the current project each time it is asked, so the row count follows
     * whichever project is current.
     */
    @Override
    public final int getItemCount() {
        return SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic());
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses view type 1, the only type onCreateViewHolder accepts.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MixerViewHolder(parent, this);
        }
        // Any other view type is rejected, though getItemViewType never returns one.
        throw new IllegalArgumentException("Error");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates MixerViewHolder; the label is
        // position + 1 and a dot, so position 0 shows "1.".
        MixerViewHolder holder = (MixerViewHolder) viewHolder;

        ((TextView) holder.itemView
            .findViewById(R.id.settings_mixer_item_name))
                .setText((new StringBuilder())
                        .append(position + 1)
                        .append('.')
                        .toString()
                );

        // Fetched per bind, and this same object is handed to every listener below, so their
        // changes go to the sheet music current at bind time.
        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();

        Object staffInfoObject = sheetMusic.getStaffs().get(position);
        Staff_412_413_414 staff = (Staff_412_413_414)staffInfoObject;

        // BarLayers picks a bar column; an index past the last column falls back to column 0. For
        // example, index 5 with 3 columns uses column 0.
        int notesRowId = BarLayers.getFirstBarIndex(sheetMusic);
        if (notesRowId >= sheetMusic.getBarColumns().size()) {
            notesRowId = 0;
        }
        Object notesRowObject = sheetMusic.getBarColumns().get(notesRowId);
        // The clef is read from the bar at this row's position in the column, so bars in a column
        // are taken in staff order.
        BarColumn_499_500_501 barColumnInfo = (BarColumn_499_500_501) notesRowObject;

        ((SettingsStaffItemView) holder.itemView
                .findViewById(R.id.settings_mixer_view))
                .setClefAndTimeSignature(((Bar_499_500_501) barColumnInfo
                .getBars()
                .get(position)).getClef(), barColumnInfo.getTimeSignature()
        );

        ((TextView) holder.itemView
                .findViewById(R.id.settings_mixer_instrument_name))
                .setText(SheetMusicHelper.getStaffName(staff));

        Resources resources = AppContext.getApplication().getResources();
        // Converts 7 dp to pixels, rounding by adding 0.5 before the int cast; at density 1.5 that
        // is 10.5 + 0.5, giving 11 px.
        int paddingPx = (int)(7 * resources.getDisplayMetrics().density + 0.5F);

        SeekBar volumeSeekBar = holder.itemView.findViewById(R.id.settings_mixer_volume_seek_bar);
        View volumeMinusButton = holder.itemView.findViewById(R.id.settings_mixer_velocity_volume_down);
        View volumeUpButton = holder.itemView.findViewById(R.id.settings_mixer_velocity_volume_up);

        SeekBar panSeekBar = holder.itemView.findViewById(R.id.settings_mixer_pan_seek_bar);
        View panLeftButton = holder.itemView.findViewById(R.id.settings_mixer_pan_left);
        View panRightButton = holder.itemView.findViewById(R.id.settings_mixer_pan_right);

        volumeSeekBar.setPadding(paddingPx, 0, paddingPx, 0);
        panSeekBar.setPadding(paddingPx, 0, paddingPx, 0);

        // Volume and pan share the maximum 127, the same limit the up and right step listeners
        // stop at.
        int panChannels = 127;
        volumeSeekBar.setMax(panChannels);
        panSeekBar.setMax(panChannels);

        int minValue = 0;
        // SeekBar.setMin requires API level 26 or later.
        volumeSeekBar.setMin(minValue);
        panSeekBar.setMin(minValue);

        // Set before this bind's seek listeners are attached, so those new listeners do not
        // receive this initial value.
        volumeSeekBar.setProgress(staff.getVolume());
        panSeekBar.setProgress(staff.getPan());

        // Refreshes the row for this staff; the step listeners call the same method after each
        // change.
        holder.updateStaff(position, sheetMusic);

        // The premium flag is read once per bind, so a change to it shows only after the row is
        // bound again.
        if (EditorState2.isPremium) {
            holder.itemView.findViewById(R.id.settings_mixer_lock).setVisibility(View.GONE);

            // Each step button wraps its click listener in an AutoRepeatTouchListener with 100L;
            // each listener captures this position, sheet music and holder.
            volumeMinusButton.setOnTouchListener(new AutoRepeatTouchListener(100L, new VolumeDownClickListener(position, sheetMusic, holder)));
            volumeUpButton.setOnTouchListener(new AutoRepeatTouchListener(100L, new VolumeUpClickListener(position, sheetMusic, holder)));
            panLeftButton.setOnTouchListener(new AutoRepeatTouchListener(100L, new PanLeftClickListener(position, sheetMusic, holder)));
            panRightButton.setOnTouchListener(new AutoRepeatTouchListener(100L, new PanRightClickListener(position, sheetMusic, holder)));

            volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(position, sheetMusic, holder));
            panSeekBar.setOnSeekBarChangeListener(new PanSeekListener(position, sheetMusic, holder));
        } else {
            volumeMinusButton.setOnClickListener(new SopranoClickListener(0));
            volumeUpButton.setOnClickListener(new VolumeUpPremiumClickListener(0));
            panLeftButton.setOnClickListener(new PanLeftPremiumClickListener(0));
            panRightButton.setOnClickListener(new PanRightPremiumClickListener(0));

            // These touch listeners return true for every event, so the bars consume touches
            // without moving and show the premium message on press.
            volumeSeekBar.setOnTouchListener(new VolumeSeekPremiumListener());
            panSeekBar.setOnTouchListener(new PanSeekPremiumListener());
        }

        ((CheckBox) holder.itemView.findViewById(R.id.settings_mixer_mute)).setOnCheckedChangeListener(null);
        ((CheckBox) holder.itemView.findViewById(R.id.settings_mixer_solo)).setOnCheckedChangeListener(null);

        ((CheckBox) holder.itemView.findViewById(R.id.settings_mixer_mute)).setChecked(staff.getMute());
        ((CheckBox) holder.itemView.findViewById(R.id.settings_mixer_solo)).setChecked(staff.getSolo());

        ((CheckBox) holder.itemView.findViewById(R.id.settings_mixer_mute)).setOnCheckedChangeListener(new MuteCheckedListener(holder, staff));
        ((CheckBox) holder.itemView.findViewById(R.id.settings_mixer_solo)).setOnCheckedChangeListener(new SoloCheckedListener(holder, staff));
    }
}

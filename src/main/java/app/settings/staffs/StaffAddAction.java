/*
 * Applies a StaffConfig from the staff dialog to the current project. Under AppServices.lock it
 * appends one empty bar to every bar column and then one Staff, so each column keeps one bar per
 * staff index. Afterwards it marks every row as changed, sets pendingScroll, shows the cursor and
 * reports an insertion at the add-staff row's position.
 */
package app.settings.staffs;

import app.core2.TalvaVikHelpers;

import androidx.recyclerview.widget.RecyclerView;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

import java.util.HashMap;

import app.ui.handlers.StaffConfig;

import app.score.viewmodel.CursorState;

import app.project.state.ProjectHistory;

import app.services2.AppServices;

import analytics.EventParams;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class StaffAddAction extends Lambda implements Function1 {
    public final StaffViewHolder.BaseStaffViewHolder.AddStaffViewHolder viewHolder;
    public final StaffSettingsAdapter adapter;

    public StaffAddAction(StaffViewHolder.BaseStaffViewHolder.AddStaffViewHolder addStaffViewHolder, StaffSettingsAdapter staffSettingsAdapter) {
        // The 1 given to Lambda is the arity, matching the single StaffConfig argument of invoke.
        super(1);
        this.viewHolder = addStaffViewHolder;
        this.adapter = staffSettingsAdapter;
    }

    @Override
    public final Object invoke(Object argument) {
        StaffConfig staffConfig = (StaffConfig) argument;
        // The transpose flag both triggers the percussion event here and selects the neutral clef
        // for the new bars below.
        if (staffConfig.transpose) {
            HashMap map = EventParams.newParams();
            AppServices.getAnalyticsWrapper().logEvent("staff_percussion_added_edited", map);
        }

        StaffViewHolder holder = viewHolder;
        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
        StaffConfig staffConfiguration = staffConfig;
        synchronized (AppServices.lock) {
            // The new staff takes its key signature from the bars of the first bar column.
            KeySignature_17 keySignature;
            // With no columns, or an empty first column, key signature 0 is used; with no columns
            // the loop below adds no bars at all.
            if (sheetMusic.getBarColumns().isEmpty()
                    || sheetMusic.getBarColumns().get(0).getBars().isEmpty()) {
                keySignature = new KeySignature_17(0);
            } else {
                // Otherwise the last bar of the first column, the one belonging to the current
                // last staff, supplies the key signature.
                keySignature = CollectionsKt.last(sheetMusic.getBarColumns().get(0).getBars()).getKeySignature();
            }

            for (BarColumn_499_500_501 barColumn : sheetMusic.getBarColumns()) {
                // Bars are appended to each column before the staff is appended, so bar index n in
                // every column still matches staff index n.
                barColumn.getBars().add(TalvaVikHelpers.createEmptyBar(barColumn.getTimeSignature(),
                        keySignature,
                        staffConfiguration.transpose ? Clef_167.NEUTRAL : staffConfiguration.clef));
            }

            sheetMusic.getStaffs().add(new Staff_412_413_414(staffConfiguration.instrument, staffConfiguration.transpose, true,
                    100, false, false, 64
                    , TalvaVikHelpers.copyStaffTransposition(staffConfiguration.transposition)));
        }

        // getItemCount is staff count plus one and now already includes the new staff.
        int viewCount = holder.adapter.getItemCount();

        // Refresh all to prevent issues of repeats.
        for(int itemPosition = 0; itemPosition < viewCount; ++itemPosition) {
            holder.adapter.notifyItemChanged(itemPosition);
        }

        this.adapter.pendingScroll = true;
        AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);

        RecyclerView.Adapter notifiedAdapter = this.adapter;
        // The add-staff row's old position is where the new staff now sits. With two staves the
        // row was at 2, the new staff takes 2 and the row moves to 3.
        notifiedAdapter.notifyItemInserted(viewHolder.getAdapterPosition());

        return Unit.INSTANCE;
    }
}

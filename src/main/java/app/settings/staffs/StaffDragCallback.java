package app.settings.staffs;

import app.core2.SheetMusicHelper;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContext;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

import java.util.ArrayList;
import java.util.HashMap;

import app.score.viewmodel.CursorState;

import app.project.state.ProjectHistory;

import app.services2.AppServices;

import analytics.EventParams;

/**
 * Enables drag and drop of staffs.
 */
public final class StaffDragCallback extends ItemTouchHelper.Callback {
    public final StaffSettingsAdapter adapter;

    public StaffDragCallback(StaffSettingsAdapter staffSettingsAdapter) {
        this.adapter = staffSettingsAdapter;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The refresh is posted rather than run here, so it happens after this call returns. If
        // the window, decor view or handler is null, the refresh is skipped.
        super.clearView(recyclerView, viewHolder);

        Window window = AppContext.getMainActivity().getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                Handler restoreVisibilityHandler = decorView.getHandler();
                if (restoreVisibilityHandler != null) {
                    restoreVisibilityHandler.post(new StaffAdapterRefresh(this));
                }
            }
        }

        AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Movement flags: only dragging up and down are supported, no swiping
        return 196611;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // A target equal to the staff count is the add-staff row (see StaffSettingsAdapter.getItemViewType),
        // which has no staff or bars to move. Negative values are rejected too.
        if (target.getAdapterPosition() == SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic())) {
            return false;
        } else if (target.getAdapterPosition() < 0) {
            return false;
        } else if (viewHolder.getAdapterPosition() < 0) {
            return false;
        } else {
            HashMap map = EventParams.newParams();
            AppServices.getAnalyticsWrapper().logEvent("staff_order_moved_settings", map);

            // Get the From and To positions.
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();

            // Move the items and animate.
            synchronized (AppServices.lock) {
                // pushState runs before any move and inside the same lock as the changes.
                ProjectHistory.pushState();
                // Bars in every column are moved between the same indices as the staffs, keeping
                // each column's bar index matched to its staff index.
                for (BarColumn_499_500_501 barColumn : ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns()) {
                    ArrayList<Bar_499_500_501> barList = barColumn.getBars();
                    barList.add(to, barList.remove(from));
                }

                ArrayList<Staff_412_413_414> staffList = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs();
                staffList.add(to, staffList.remove(from));

                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
            }

            // Notify the adapter.
            this.adapter.notifyItemMoved(from, to);
            return true;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

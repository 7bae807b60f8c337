package app.settings.staffs;

import app.core2.SheetMusicHelper;

import androidx.recyclerview.widget.RecyclerView;

import app.project.state.ProjectHistory;

/**
 * The adapters for the RecyclerView of the Staff settings screen.
 */
public final class StaffSettingsAdapter extends RecyclerView.Adapter {
    public boolean pendingScroll;
    public final StaffItemTouchHelper touchHelper;

    public StaffSettingsAdapter(RecyclerView recyclerView) {
        // The touch helper is created and attached here, so dragging works on the given view as
        // soon as the adapter exists.
        this.touchHelper = new StaffItemTouchHelper(this);
        this.touchHelper.attachToRecyclerView(recyclerView);
    }

    // The position after the last staff holds the add staff button.
    @Override
    public final int getItemViewType(int position) {
        return position == SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic()) ? 2 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        StaffViewHolder.BaseStaffViewHolder holder;
        // View type 1 builds a staff row and 2 the add-staff row, matching getItemViewType(). Any other value
        // throws.
        switch (viewType) {
            case 1:
                holder = new StaffViewHolder.BaseStaffViewHolder.ExistingStaffViewHolder((RecyclerView) parent, this);
                break;
            case 2:
                holder = new StaffViewHolder.BaseStaffViewHolder.AddStaffViewHolder((RecyclerView) parent, this);
                break;
            default:
                throw new IllegalArgumentException("Error");
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((StaffViewHolder) viewHolder).bind(position);
    }

    @Override
    public final int getItemCount() {
        // There is one row per staff plus the add-staff row, so a score with no staffs still shows
        // one row.
        return SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic()) + 1;
    }
}

package app.settings.staffs;

/**
 * Refreshes the staff adapter; posted by {@link StaffDragCallback}.
 */
public final class StaffAdapterRefresh implements Runnable {
    public final StaffDragCallback owner;

    public StaffAdapterRefresh(StaffDragCallback stcbk) {
        this.owner = stcbk;
    }

    /**
     * Posted by StaffDragCallback, so it runs on a later pass of the window's handler.
     */
    @Override
    public final void run() {
        StaffDragCallback stcbk = owner;
        stcbk.adapter.notifyDataSetChanged();
    }
}

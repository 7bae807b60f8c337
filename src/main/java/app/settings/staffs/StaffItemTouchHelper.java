/*
 * Hooks a StaffDragCallback for the given adapter into ItemTouchHelper, so staff rows can be
 * dragged.
 */
package app.settings.staffs;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Enables drag and drop of staffs.
 */
public final class StaffItemTouchHelper extends ItemTouchHelper {
    public StaffItemTouchHelper(StaffSettingsAdapter staffSettingsAdapter) {
        super(new StaffDragCallback(staffSettingsAdapter));
    }
}

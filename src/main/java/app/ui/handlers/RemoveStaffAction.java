/*
 * Removes one staff from the current project as an undoable edit. While holding a lock on the
 * shared services object, it pushes a history state and deletes that staff's bar from every bar
 * column. It then removes the staff itself and makes sure one staff is still shown. Finally it
 * runs the callback and refreshes the measure with the cursor visible.
 */
package app.ui.handlers;

import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import com.prisadex.talvavik.model.Staff_412_413_414;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveStaffAction extends Lambda<Unit> implements Function0<Unit> {

    public final int staffIndex;

    public final Function0<Unit> onDone;

    public RemoveStaffAction(int staffIndex, Function0<Unit> onDone) {
        super(0);
        this.staffIndex = staffIndex;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        synchronized (AppServices.INSTANCE) {
            // The history state is pushed before any change, so undo restores the project with the
            // staff still present.
            ProjectHistory.pushState();

            int i = 0;
            // Each column loses the bar at the same index, which keeps every column's bar list
            // aligned with the staff list.
            int size = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().size();
            while (i < size) {
                ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(i).getBars().remove(staffIndex);
                i++;
            }

            ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().remove(staffIndex);

            // Keep at least one staff visible
            ArrayList<Staff_412_413_414> staffs = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs();
            boolean noneShown = true;
            for (Staff_412_413_414 staff : staffs) {
                if (staff.getShow()) {
                    noneShown = false;
                    break;
                }
            }
            if (noneShown) {
                ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(0).setShow(true);
            }

            onDone.invoke();
            AppServices.getUiController().setMeasure(CursorState.CursorVisible.INSTANCE, false);
        }
        return Unit.INSTANCE;
    }
}

package app.score.layout2;

import app.project.state.ProjectHistory;
import app.services2.AppServices;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Clef_167;

import java.util.ArrayList;

/**
 * Changes the clef of one staff from a bar on: that bar and the bars after it that had the same
 * clef, up to the next clef change, get the new clef. Pushes the project state first, so the
 * change is one undo step.
 */
public final class ClefEditor {

    public static void applyClef(int staffIndex, int barIndex, Clef_167 clef) {
        synchronized (AppServices.lock) {
            ProjectHistory.pushState();
            ArrayList<BarColumn_499_500_501> barColumns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
            Clef_167 previous = barColumns.get(barIndex).getBars().get(staffIndex).getClef();
            for (int index = barIndex; index < barColumns.size(); index++) {
                Bar_499_500_501 bar = barColumns.get(index).getBars().get(staffIndex);
                if (bar.getClef() != previous) {
                    break;
                }
                bar.setClef(clef);
            }
        }
    }
}

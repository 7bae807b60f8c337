package app.connect;

import app.project.state.ProjectHistory;

/** Looks up a bar column of the current project by its index. */
public final class BarColumnLookup {

    /**
     * Returns the column as Object and takes no lock.
     */
    public static Object getBarColumn(int barIndex) {
        return ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex);
    }
}

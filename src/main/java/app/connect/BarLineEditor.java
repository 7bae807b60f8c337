package app.connect;

import app.project.state.ProjectHistory;
import app.score.viewmodel.BarlineType;
import app.services2.AppServices;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarLineKind_233_234;

/**
 * Applies barline-tool edits to a {@link BarColumn}: its barline kind and its forward and backward
 * repeat flags. Pushes the project state before each edit.
 */
public final class BarLineEditor {

	/**
	 * Toggles the barline kind or repeat flag chosen by the barline tool; choosing the kind the bar
	 * already has resets it to normal. Selecting a barline kind also clears the backward repeat.
	 */
	public static void applyBarlineTool(int barIndex, BarlineType barlineTool) {
		// Holds the app lock for the whole edit, so the pushed state and the change to the bar
		// column happen together.
		synchronized (AppServices.lock) {
			// The state is pushed before the column is looked up or changed, so every tool use,
			// including one that changes nothing, adds an undo step.
			ProjectHistory.pushState();
			BarColumn_499_500_501 barColumn = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex);
			switch (barlineTool) {
				case REPEAT_FORWARD:
					barColumn.setForwardRepeat(!barColumn.getForwardRepeat());
					return;
				case REPEAT_BACKWARD:
					barColumn.setBackwardRepeat(!barColumn.getBackwardRepeat());
					// A backward repeat and a special barline kind never stay together: toggling
					// the repeat resets the kind to NORMAL.
					barColumn.setBarLineKind(BarLineKind_233_234.NORMAL);
					return;
				case ENDING:
					BarLineKind_233_234 oldEnding = barColumn.getBarLineKind();
					// Choosing ENDING on an ENDING bar gives NORMAL; on a DOUBLE bar it gives
					// ENDING.
					barColumn.setBarLineKind(oldEnding == BarLineKind_233_234.ENDING ? BarLineKind_233_234.NORMAL : BarLineKind_233_234.ENDING);
					barColumn.setBackwardRepeat(false);
					return;
				case DOUBLE:
					BarLineKind_233_234 oldDouble = barColumn.getBarLineKind();
					barColumn.setBarLineKind(oldDouble == BarLineKind_233_234.DOUBLE ? BarLineKind_233_234.NORMAL : BarLineKind_233_234.DOUBLE);
					barColumn.setBackwardRepeat(false);
					return;
				case DOTTED:
					BarLineKind_233_234 oldDotted = barColumn.getBarLineKind();
					barColumn.setBarLineKind(oldDotted == BarLineKind_233_234.DOTTED ? BarLineKind_233_234.NORMAL : BarLineKind_233_234.DOTTED);
					barColumn.setBackwardRepeat(false);
					return;
				case INVISIBLE:
					BarLineKind_233_234 oldInvisible = barColumn.getBarLineKind();
					barColumn.setBarLineKind(oldInvisible == BarLineKind_233_234.INVISIBLE ? BarLineKind_233_234.NORMAL : BarLineKind_233_234.INVISIBLE);
					barColumn.setBackwardRepeat(false);
					return;
				case NORMAL:
					barColumn.setBarLineKind(BarLineKind_233_234.NORMAL);
					barColumn.setBackwardRepeat(false);
					return;
				case DIFFERENT_ENDINGS:
					// Different endings span bars and are placed by selecting bars; this tool value is rejected, but only after the state has been pushed.
					throw new IllegalArgumentException("Error");
				default:
					return;
			}
		}
	}
}

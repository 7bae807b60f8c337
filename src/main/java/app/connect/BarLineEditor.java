package app.connect;

import app.project.state.ProjectHistory;
import app.score.viewmodel.BarlineType;
import app.services2.AppServices;

import com.prisadex.talvavik.model.BarColumn;
import com.prisadex.talvavik.model.BarLineKind;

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
			BarColumn barColumn = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex);
			switch (barlineTool) {
				case FORWARD_REPEAT:
					barColumn.setForwardRepeat(!barColumn.getForwardRepeat());
					return;
				case BACKWARD_REPEAT:
					barColumn.setBackwardRepeat(!barColumn.getBackwardRepeat());
					// A backward repeat and a special barline kind never stay together: toggling
					// the repeat resets the kind to NORMAL.
					barColumn.setBarLineKind(BarLineKind.NORMAL);
					return;
				case ENDING:
					BarLineKind oldEnding = barColumn.getBarLineKind();
					// Choosing ENDING on an ENDING bar gives NORMAL; on a DOUBLE bar it gives
					// ENDING.
					barColumn.setBarLineKind(oldEnding == BarLineKind.ENDING ? BarLineKind.NORMAL : BarLineKind.ENDING);
					barColumn.setBackwardRepeat(false);
					return;
				case DOUBLE:
					BarLineKind oldDouble = barColumn.getBarLineKind();
					barColumn.setBarLineKind(oldDouble == BarLineKind.DOUBLE ? BarLineKind.NORMAL : BarLineKind.DOUBLE);
					barColumn.setBackwardRepeat(false);
					return;
				case DOTTED:
					BarLineKind oldDotted = barColumn.getBarLineKind();
					barColumn.setBarLineKind(oldDotted == BarLineKind.DOTTED ? BarLineKind.NORMAL : BarLineKind.DOTTED);
					barColumn.setBackwardRepeat(false);
					return;
				case INVISIBLE:
					BarLineKind oldInvisible = barColumn.getBarLineKind();
					barColumn.setBarLineKind(oldInvisible == BarLineKind.INVISIBLE ? BarLineKind.NORMAL : BarLineKind.INVISIBLE);
					barColumn.setBackwardRepeat(false);
					return;
				case NORMAL:
					barColumn.setBarLineKind(BarLineKind.NORMAL);
					barColumn.setBackwardRepeat(false);
					return;
				case DOUBLE_BACKWARD_REPEAT:
					// This tool value is rejected, but only after the state has been pushed.
					throw new IllegalArgumentException("Error");
				default:
					return;
			}
		}
	}
}

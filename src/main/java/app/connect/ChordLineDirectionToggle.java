/*
 * Flips one chord's line direction between up and down in place, first sending a
 * "line_direction_reversed" analytics event with empty parameters.
 */
package app.connect;

import analytics.EventParams;
import app.services2.AppServices;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class ChordLineDirectionToggle {

	/** Reverses the chord's line direction; an automatically assigned direction becomes an explicit one. */
	public static void toggleLineDirection(Chord_499_500_501 chord) {
		Object lock = AppServices.lock;
		HashMap props = EventParams.create();
		// The event is tracked before the switch, so it is sent even when no case matches and the
		// default branch throws NoWhenBranchMatchedException.
		AppServices.getAnalyticsWrapper().track("line_direction_reversed", props);
		switch (chord.getChordLineDirectionKind()) {
			case UP:
				chord.setChordLineDirectionKind(ChordLineDirectionKind_247_248.DOWN);
				return;
			case DOWN:
				chord.setChordLineDirectionKind(ChordLineDirectionKind_247_248.UP);
				return;
			case AUTO_UP:
				chord.setChordLineDirectionKind(ChordLineDirectionKind_247_248.DOWN);
				return;
			case AUTO_DOWN:
				chord.setChordLineDirectionKind(ChordLineDirectionKind_247_248.UP);
				return;
			// An unassigned direction is handled like a downward one: the first toggle sets UP,
			// and toggling again gives DOWN, since UP is now explicit.
			case AUTO_UNASSIGNED:
				chord.setChordLineDirectionKind(ChordLineDirectionKind_247_248.UP);
				return;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}

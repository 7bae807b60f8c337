/*
 * Flips one chord's beam between connected and disconnected in place, first sending a
 * "beam_connection_reversed" analytics event with empty parameters.
 */
package app.connect;

import analytics.EventParams;
import app.services2.AppServices;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.ChordBeamKind_128;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class ChordBeamToggle {

	/** Reverses the chord's beam connection; an automatically assigned kind becomes an explicit one. */
	public static void toggleBeamConnection(Chord_499_500_501 chord) {
		Object lock = AppServices.lock;
		HashMap props = EventParams.create();
		// The event is tracked before the switch, so it is sent even when the default branch then
		// throws.
		AppServices.getAnalyticsWrapper().track("beam_connection_reversed", props);
		switch (chord.getBeamKind()) {
			case CONNECTED:
				chord.setBeamKind(ChordBeamKind_128.DISCONNECTED);
				return;
			case DISCONNECTED:
				chord.setBeamKind(ChordBeamKind_128.CONNECTED);
				return;
			case AUTO_CONNECTED:
				chord.setBeamKind(ChordBeamKind_128.DISCONNECTED);
				return;
			case AUTO_DISCONNECTED:
				chord.setBeamKind(ChordBeamKind_128.CONNECTED);
				return;
			// A chord with no automatic beam decision is handled like a disconnected one, so its
			// first toggle gives CONNECTED and a second gives DISCONNECTED.
			case AUTO_UNASSIGNED:
				chord.setBeamKind(ChordBeamKind_128.CONNECTED);
				return;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}

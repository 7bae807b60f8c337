/*
 * Wraps a list of playback steps, keeping the caller's list itself rather than a copy.
 */
package playback;

import java.util.ArrayList;

public final class PlaybackSteps
{
	public final ArrayList<PlaybackStep> steps;
	
	public PlaybackSteps(final ArrayList<PlaybackStep> steps)
	{
		this.steps = steps;
	}
}

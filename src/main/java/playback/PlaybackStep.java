/*
 * The kinds of step a playback sequence can contain, as listed by PlaybackSteps.
 */
package playback;

public enum PlaybackStep
{
	BEGIN,
	CONTINUE,
	END,
	FORWARD_HOOK,
	BACKWARD_HOOK;
}

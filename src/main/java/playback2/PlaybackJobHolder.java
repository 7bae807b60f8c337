/*
 * Holds the running playback timer job so it can be cancelled.
 */
package playback2;

import kotlinx.coroutines.Job;

public final class PlaybackJobHolder {
    public Job job;
}

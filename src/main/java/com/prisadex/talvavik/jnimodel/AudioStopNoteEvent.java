/*
 * Immutable record that stops the note with a given playback id at a given time;
 * AudioWriter.exportAudio sets the time to the note's tick plus its duration.
 */
package com.prisadex.talvavik.jnimodel;

public final class AudioStopNoteEvent {
    private final long playbackUniqueId;
    private final long timeMilliseconds;

    public AudioStopNoteEvent(long timeMilliseconds, long playbackUniqueId) {
        this.timeMilliseconds = timeMilliseconds;
        this.playbackUniqueId = playbackUniqueId;
    }

    public final long getPlaybackUniqueId() {
        return this.playbackUniqueId;
    }

    public final long getTimeMilliseconds() {
        return this.timeMilliseconds;
    }
}

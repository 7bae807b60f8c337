/*
 * Immutable holder pairing a block of float audio samples with its start time; the constructor
 * rejects a null array but keeps the reference uncopied, so later changes to the array show
 * through.
 */
package com.prisadex.talvavik.jnimodel;

import checks.NullChecks;

public final class AudioPlayAudioPartEvent {
    private final float[] audioData;
    private final long timeMilliseconds;

    public AudioPlayAudioPartEvent(long timeMilliseconds, float[] audioData) {
        NullChecks.checkNotNullParameter(audioData, "audioData");
        this.timeMilliseconds = timeMilliseconds;
        this.audioData = audioData;
    }

    public final float[] getAudioData() {
        return this.audioData;
    }

    public final long getTimeMilliseconds() {
        return this.timeMilliseconds;
    }
}

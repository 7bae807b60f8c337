/*
 * Immutable value describing one note to start: when it starts, which sound and pitch ratio, loop
 * range, level, pan, attenuation, envelope lengths and an optional filter ratio. AudioWriter
 * builds one per rendered note and copies every getter into a NativeAudioEngine.NoteStart.
 */
package com.prisadex.talvavik.jnimodel;

public final class AudioPlayNoteEvent {
    private final boolean applyFilterRatio;
    private final float attenuation;
    private final int drumIndex;
    private final float filterRatio;
    private final boolean loop;
    private final float loopEndFrame;
    private final float loopStartFrame;
    /**
     * In AudioWriter.exportAudio this is the staff pan divided by 127 minus 0.5, so staff pan 0
     * gives -0.5 and 127 gives 0.5.
     */
    private final float pan;
    private final float pitchRatio;
    /**
     * AudioWriter copies this from the sound player's event. The matching stop event instead
     * carries the random long that was handed to that player.
     */
    private final long playbackUniqueId;
    /**
     * AudioWriter.exportAudio fills this with a track tick, not a clock reading. The renderer
     * receives it as the note's start time.
     */
    private final long timeMilliseconds;
    private final int volume;
    private final int volumeAttackFrames;
    private final int volumeDecayFrames;
    private final int volumeHoldFrames;
    private final int volumeReleaseFrames;
    private final boolean volumeSustain;

    /**
     * AudioWriter repeats this parameter order both in its constructor call and in its NoteStart
     * call. Several neighbouring parameters share a type (four int frame counts, many floats), so
     * swapping two of them still compiles but changes the sound.
     */
    public AudioPlayNoteEvent(long timeMilliseconds, long playbackUniqueId, int drumIndex, float pitchRatio, boolean loop, float loopStartFrame, float loopEndFrame, int volume, float pan, float attenuation, boolean volumeSustain, int volumeAttackFrames, int volumeHoldFrames, int volumeDecayFrames, int volumeReleaseFrames, boolean applyFilterRatio, float filterRatio) {
        this.timeMilliseconds = timeMilliseconds;
        this.playbackUniqueId = playbackUniqueId;
        this.drumIndex = drumIndex;
        this.pitchRatio = pitchRatio;
        this.loop = loop;
        this.loopStartFrame = loopStartFrame;
        this.loopEndFrame = loopEndFrame;
        this.volume = volume;
        this.pan = pan;
        this.attenuation = attenuation;
        this.volumeSustain = volumeSustain;
        this.volumeAttackFrames = volumeAttackFrames;
        this.volumeHoldFrames = volumeHoldFrames;
        this.volumeDecayFrames = volumeDecayFrames;
        this.volumeReleaseFrames = volumeReleaseFrames;
        this.applyFilterRatio = applyFilterRatio;
        this.filterRatio = filterRatio;
    }

    public final boolean getApplyFilterRatio() {
        return this.applyFilterRatio;
    }

    public final float getAttenuation() {
        return this.attenuation;
    }

    public final int getDrumIndex() {
        return this.drumIndex;
    }

    public final float getFilterRatio() {
        return this.filterRatio;
    }

    public final boolean getLoop() {
        return this.loop;
    }

    public final float getLoopEndFrame() {
        return this.loopEndFrame;
    }

    public final float getLoopStartFrame() {
        return this.loopStartFrame;
    }

    public final float getPan() {
        return this.pan;
    }

    public final float getPitchRatio() {
        return this.pitchRatio;
    }

    public final long getPlaybackUniqueId() {
        return this.playbackUniqueId;
    }

    public final long getTimeMilliseconds() {
        return this.timeMilliseconds;
    }

    public final int getVolume() {
        return this.volume;
    }

    public final int getVolumeAttackFrames() {
        return this.volumeAttackFrames;
    }

    public final int getVolumeDecayFrames() {
        return this.volumeDecayFrames;
    }

    public final int getVolumeHoldFrames() {
        return this.volumeHoldFrames;
    }

    public final int getVolumeReleaseFrames() {
        return this.volumeReleaseFrames;
    }

    public final boolean getVolumeSustain() {
        return this.volumeSustain;
    }
}

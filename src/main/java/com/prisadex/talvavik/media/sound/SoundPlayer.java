/*
 * Turns note requests into native sampler triggers and controls the native output stream. playNote
 * calls createNoteEvent, which loads the instrument's samples through loadSamples and picks the
 * first sound track whose note range holds the note. From that track it derives the pitch ratio,
 * pan, envelope frames, loop frames and reverb values, and playNote passes the event's fields to
 * the native trigger. loadSamples marks each track selected once its asset bytes are handed over,
 * so later calls skip that track. The remaining methods map reverb kinds to native codes, rebuild,
 * start or tear down the output stream, and release notes.
 */
package com.prisadex.talvavik.media.sound;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import appcontext.AppContext;

import app.audio2.Point2D;
import app.audio2.Size2D;
import app.audio2.TrackDescriptor;

import com.prisadex.talvavik.jnimodel.AudioPlayNoteEvent;
import com.prisadex.talvavik.model.ReverbKind_289_290_291;

import utils.CommonUtils;

import app.core2.TalvaVikHelpers;
import app.core2.ScoreUtils;

import sound.SoundGroup;

import java.io.FileInputStream;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SoundPlayer {

    private void loadWavAssetNative(byte[] bArr, int i) { NativeAudioEngine.loadWavAsset(bArr, i); }

    private void playAudioNative(float[] fArr) { NativeAudioEngine.playAudio(fArr); }

    private void setAddReverb(int i) { NativeAudioEngine.setReverb(i); }

    private void setupOutputAudioStreamNative() { NativeAudioEngine.setupOutputStream(); }

    private void startOutputAudioStreamNative() { NativeAudioEngine.startOutputStream(); }

    private void teardownOutputAudioStreamNative() { NativeAudioEngine.teardownOutputStream(); }

    private void trigger(long j, int i, float f, boolean z, float f2, float f3, int i2, float f4, float f5, boolean z2, int i3, int i4, int i5, int i6, boolean z3, float f6) { NativeAudioEngine.trigger(j, i, f, z, f2, f3, i2, f4, f5, z2, i3, i4, i5, i6, z3, f6); }

    private void triggerAllUp() { NativeAudioEngine.triggerAllUp(); }

    private void triggerUp(long j) { NativeAudioEngine.triggerUp(j); }

    /**
     * Maps a value in 0..maxVelocity linearly onto minValue..maxValue and clamps it at both ends.
     * The expression reduces to minValue + (maxValue - minValue) * velocity / maxVelocity.
     * Example: the range -0.27 to 0.27 with velocity 90 of 120 gives -0.27 + 0.54 * 0.75 = 0.135.
     */
    public static float interpolateRange(float minValue, float maxValue, int velocity, int maxVelocity) {
        if (velocity < 0) {
            return minValue;
        }
        if (velocity > maxVelocity) {
            return maxValue;
        }
        return (((minValue - maxValue) / (0 - maxVelocity)) * velocity) + (minValue - ((minValue - maxValue) / (0 - maxVelocity)) * 0);
    }

    /**
     * Returns null when no track of the instrument covers the note, and playNote then plays
     * nothing. The note index i is shifted by 48 before the pitch lookup and the range checks.
     */
    public final AudioPlayNoteEvent createNoteEvent(SoundGroup soundInstrument, int i, long j, int i2, float f, int i3, long j2) {
        Intrinsics.checkNotNullParameter(soundInstrument, "soundInstrument");
        float frequency = ScoreUtils.midiNoteToFrequency(i + 48);
        // Any tuning i3 other than 440 scales the frequency by i3 / 440. For example, 442 raises
        // it by about 0.45 percent.
        if (i3 != 440) {
            frequency *= i3 / 440.0f;
        }
        // Samples for all tracks are loaded before the match, including tracks that this note will
        // not use.
        loadSamples(soundInstrument);

        // Find matching instrument part
        for (TrackDescriptor soundTrack : soundInstrument.soundTracks) {
            int n = i + 48;
            if (n >= soundTrack.configuration.lowNote && n <= soundTrack.configuration.highNote) {
                int rootNote = soundTrack.configuration.rootNote;
                float rootFrequency = ScoreUtils.midiNoteToFrequency(rootNote);
                float noteTune = soundTrack.configuration.tuneCents / 100.0f;
                // tuneCents lowers the root by that fraction of the gap to the semitone below.
                // With tuneCents 50, the root frequency drops by half the gap between root and
                // root minus one, and the pitch ratio rises to match.
                float tunedRootFrequency = rootFrequency - (ScoreUtils.midiNoteToFrequency(rootNote) - ScoreUtils.midiNoteToFrequency(rootNote - 1)) * noteTune;

                // The pan offset is added only when panSettings is set. It spreads notes from
                // -0.27 at note 0 to 0.27 at note 120, and the sum is then clamped to -1..1.
                float panSetting = f + ((TalvaVikHelpers) soundInstrument.panSettings != null ? interpolateRange(-0.27f, 0.27f, n, 120) : 0f);
                float constrainedPan = ((Number) CommonUtils.coerceIn(panSetting, -1f, 1f)).floatValue();

                Size2D volumeRange = soundTrack.source.volumeRange;
                // The velocity i2 picks a value between the track's volumeRange width and height.
                // That value becomes the attack length that is later turned into frames.
                float interpolatedVolume = interpolateRange(volumeRange.width, volumeRange.height, i2, 127);

                // j2 is divided by 1000 and reduced by 0.15, and the attack is capped to the
                // result. Example: j2 500 gives 0.35, so an attack of 0.5 shrinks to 0.35, which
                // is 15435 frames. Any j2 below 150 gives an attack of 0.
                float durationLeft = ((j2 / 1000.0f)) - 0.15f;

                if (durationLeft < interpolatedVolume) {
                    interpolatedVolume = Math.max(durationLeft, 0f);
                }

                // This factor scales the track's range into loop start and end frames. With
                // channel 2 it is 22050, so a range start of 1.5 becomes 33075.
                float samplingRate = 44100.0f / soundTrack.channel;

                // Each envelope value is multiplied by 44100 and truncated toward zero to give a
                // frame count.
                int attack = (int) (interpolatedVolume * 44100);
                int hold = (int) (soundTrack.source.holdSeconds * 44100);
                int decay = (int) (soundTrack.source.decaySeconds * 44100);
                int release = (int) (soundTrack.source.releaseSeconds * 44100);

                // Without reverbPosition the event carries false and 0. With it, the velocity
                // picks a value between its x and y.
                Point2D reverbRange = (Point2D) soundInstrument.reverbPosition;
                boolean hasReverbRange = reverbRange != null;
                float interpolatedReverb = 0;
                if (reverbRange != null) {
                    interpolatedReverb = interpolateRange(reverbRange.x, reverbRange.y, i2, 127);
                }

                // The first argument is always 0, and j is passed through unchanged.
                return new AudioPlayNoteEvent(
                        0,
                        j,
                        soundTrack.id,
                        frequency / tunedRootFrequency,
                        soundTrack.range.enabled,
                        samplingRate * soundTrack.range.start,
                        samplingRate * soundTrack.range.end,
                        i2,
                        constrainedPan,
                        soundTrack.source.attenuation,
                        soundTrack.source.volumeSustain,
                        attack,
                        hold,
                        decay,
                        release,
                        hasReverbRange,
                        interpolatedReverb
                );

            }
        }
        return null;
    }

    public final void playAudio(List<Float> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        playAudioNative(CollectionsKt.toFloatArray(data));
    }

    public final void playNote(SoundGroup soundInstrument, int i, long j, int i2, float f, int i3, long j2) {
        Intrinsics.checkNotNullParameter(soundInstrument, "soundInstrument");
        AudioPlayNoteEvent audioPlayNoteEvent = createNoteEvent(soundInstrument, i, j, i2, f, i3, j2);

        // A note outside every track's range is dropped without any error.
        if (audioPlayNoteEvent == null) return;

        trigger(
                audioPlayNoteEvent.getPlaybackUniqueId(),
                audioPlayNoteEvent.getDrumIndex(),
                audioPlayNoteEvent.getPitchRatio(),
                audioPlayNoteEvent.getLoop(),
                audioPlayNoteEvent.getLoopStartFrame(),
                audioPlayNoteEvent.getLoopEndFrame(),
                audioPlayNoteEvent.getVolume(),
                audioPlayNoteEvent.getPan(),
                audioPlayNoteEvent.getAttenuation(),
                audioPlayNoteEvent.getVolumeSustain(),
                audioPlayNoteEvent.getVolumeAttackFrames(),
                audioPlayNoteEvent.getVolumeHoldFrames(),
                audioPlayNoteEvent.getVolumeDecayFrames(),
                audioPlayNoteEvent.getVolumeReleaseFrames(),
                audioPlayNoteEvent.getApplyFilterRatio(),
                audioPlayNoteEvent.getFilterRatio()
        );
    }

    public final void loadSamples(SoundGroup soundInstrument) {
        try {
            byte[] bytes;
            Intrinsics.checkNotNullParameter(soundInstrument, "soundInstrument");

            // Each sample is handed to the native engine only once.
            for (TrackDescriptor soundTrack : soundInstrument.soundTracks) {
                // selected is set only after the bytes are handed over, so a failed load leaves it
                // false and the track is tried again on the next call.
                if (!soundTrack.selected) {
                    AssetManager assetManager = AppContext.getMainActivity().getAssets();
                    Intrinsics.checkNotNullExpressionValue(assetManager, "assetManager");

                    AssetFileDescriptor descriptor = assetManager.openFd(
                            soundTrack.name
                    );
                    Intrinsics.checkNotNullExpressionValue(descriptor, "assetManager.openFd(\n   \u2026      assetName\n        )");

                    try {
                        FileInputStream inputStream = descriptor.createInputStream();
                        try {
                            // The asset is read into one array sized by the descriptor's length
                            // and passed with the track id, the same id createNoteEvent later puts
                            // into the event.
                            int fileLength = (int) descriptor.getLength();

                            bytes = new byte[fileLength];
                            inputStream.read(bytes, 0, bytes.length);

                            loadWavAssetNative(bytes, soundTrack.id);
                        } finally {
                            inputStream.close();
                        }
                    } finally {
                        descriptor.close();
                    }
                    soundTrack.selected = true;
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including a checked IOException from opening the asset, is rethrown
            // unchanged instead of wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final void setReverb(ReverbKind_289_290_291 reverbKind) {
        Intrinsics.checkNotNullParameter(reverbKind, "reverbKind");

        int i;
        // Codes 0 to 3 follow the order NONE, SMALL_ROOM, MEDIUM_ROOM, HALL. A constant outside
        // these four reaches the default branch and throws.
        switch (reverbKind) {
            case NONE:
                i = 0;
                break;
            case SMALL_ROOM:
                i = 1;
                break;
            case MEDIUM_ROOM:
                i = 2;
                break;
            case HALL:
                i = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setAddReverb(i);
    }

    /**
     * Teardown comes before setup, so each call rebuilds the output stream from scratch.
     */
    public final void resetOutputStream() {
        teardownOutputAudioStreamNative();
        setupOutputAudioStreamNative();
    }

    /**
     * startOutput always goes through the rebuild first, so starting twice in a row also recreates
     * the stream.
     */
    public final void startOutput() {
        resetOutputStream();
        startOutputAudioStreamNative();
    }

    /**
     * releaseAllNotes uses the native all-up call, while releaseNote passes a single id to the
     * native note-up call.
     */
    public final void releaseAllNotes() {
        triggerAllUp();
    }

    /**
     * stopOutput only tears the stream down. A later startOutput sets it up again before starting
     * it.
     */
    public final void stopOutput() {
        teardownOutputAudioStreamNative();
    }

    public final void releaseNote(long j) {
        triggerUp(j);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

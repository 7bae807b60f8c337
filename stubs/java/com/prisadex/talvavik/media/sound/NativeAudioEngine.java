package com.prisadex.talvavik.media.sound;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

/**
 * Stand-in for the app's native audio engine (the {@code native-lib} library): not the real
 * engine, a plain Java mixer. SoundPlayer, RecordManagerImpl and AudioWriter hand their native
 * calls on to it. It keeps the WAV samples loaded by id and the notes triggered and not yet
 * released, and mixes them (each sample played at its pitch ratio, looped where asked, with an
 * attack/hold/decay/release envelope, pan and a simple reverb) into 16-bit stereo PCM at 44100 Hz:
 * live through an AudioTrack while the output stream runs, and offline into a WAV file for the
 * audio export. Recording reads the microphone through an AudioRecord (mono, 16-bit, 44100 Hz).
 */
public final class NativeAudioEngine {
    public static final int SAMPLE_RATE = 44100;
    private static final int BLOCK = 512;

    private static final Map<Integer, float[]> samples = new HashMap<>();
    private static final List<Voice> voices = new ArrayList<>();
    private static int reverbKind = 0;
    private static AudioTrack output;
    private static Thread outputThread;
    private static volatile boolean outputRunning;
    private static AudioRecord input;
    private static long inputStarted;
    private static long inputFrames;

    private NativeAudioEngine() {
    }

    /** One sounding note. */
    static final class Voice {
        final long id;
        final float[] sample;
        final float pitchRatio;
        final boolean loop;
        final float loopStart;
        final float loopEnd;
        final float gain;
        final float pan;
        final boolean sustain;
        final int attack;
        final int hold;
        final int decay;
        final int release;
        final boolean filter;
        final float filterRatio;
        double position;
        long age;
        long releasedAt = -1;
        float lastOut;
        float level;
        boolean done;

        Voice(long id, int drumIndex, float pitchRatio, boolean loop, float loopStart, float loopEnd, int volume,
              float pan, float attenuation, boolean sustain, int attack, int hold, int decay, int release,
              boolean filter, float filterRatio) {
            this.id = id;
            this.sample = samples.get(drumIndex);
            this.pitchRatio = pitchRatio;
            this.loop = loop;
            this.loopStart = loopStart;
            this.loopEnd = loopEnd;
            this.gain = (Math.max(0, Math.min(127, volume)) / 127f) * (float) Math.pow(10, -attenuation / 20.0);
            this.pan = Math.max(-1f, Math.min(1f, pan));
            this.sustain = sustain;
            this.attack = attack;
            this.hold = hold;
            this.decay = decay;
            this.release = release;
            this.filter = filter;
            this.filterRatio = filterRatio;
        }

        private float envelope() {
            float env;
            if (age < attack) {
                env = attack == 0 ? 1f : (float) age / attack;
            } else if (age < attack + hold) {
                env = 1f;
            } else if (sustain) {
                env = 1f;
            } else if (decay > 0 && age < attack + hold + decay) {
                env = 1f - (float) (age - attack - hold) / decay;
            } else {
                env = 0f;
            }
            if (releasedAt < 0) {
                level = env;
                return env;
            }
            long since = age - releasedAt;
            if (release <= 0 || since >= release) {
                done = true;
                return 0f;
            }
            return Math.min(env, level * (1f - (float) since / release));
        }

        /** Adds this voice's next frame to left/right at index i. */
        void render(float[] left, float[] right, int i) {
            float value;
            if (sample == null) {
                value = (float) Math.sin(2 * Math.PI * 440.0 * pitchRatio * age / SAMPLE_RATE) * 0.3f;
            } else {
                int index = (int) position;
                if (loop && loopEnd > loopStart && position >= loopEnd) {
                    position = loopStart + (position - loopStart) % (loopEnd - loopStart);
                    index = (int) position;
                }
                if (index + 1 >= sample.length) {
                    done = true;
                    return;
                }
                float frac = (float) (position - index);
                value = sample[index] * (1 - frac) + sample[index + 1] * frac;
                position += pitchRatio;
            }
            if (filter) {
                value = lastOut + (value - lastOut) * Math.max(0f, Math.min(1f, filterRatio));
                lastOut = value;
            }
            value *= envelope() * gain;
            age++;
            if (!sustain && releasedAt < 0 && decay > 0 && age > attack + hold + decay) {
                done = true;
            }
            left[i] += value * Math.min(1f, 1f - pan);
            right[i] += value * Math.min(1f, 1f + pan);
        }
    }

    /** Comb-filter reverb; 0 is none, 1 to 3 small room to hall. */
    static final class Reverb {
        private final float[] buffer;
        private final float feedback;
        private int index;

        Reverb(int kind) {
            buffer = new float[Math.max(1, kind * 2400)];
            feedback = kind == 0 ? 0f : 0.2f + 0.1f * kind;
        }

        float process(float in) {
            if (feedback == 0f) {
                return in;
            }
            float delayed = buffer[index];
            buffer[index] = in + delayed * feedback;
            index = (index + 1) % buffer.length;
            return in + delayed * 0.5f;
        }
    }

    // ---- SoundPlayer ----

    public static synchronized void loadWavAsset(byte[] bytes, int id) {
        samples.put(id, decodeWav(bytes));
    }

    public static synchronized void trigger(long id, int drumIndex, float pitchRatio, boolean loop, float loopStart,
                                            float loopEnd, int volume, float pan, float attenuation, boolean sustain,
                                            int attack, int hold, int decay, int release, boolean filter,
                                            float filterRatio) {
        voices.add(new Voice(id, drumIndex, pitchRatio, loop, loopStart, loopEnd, volume, pan, attenuation, sustain,
                attack, hold, decay, release, filter, filterRatio));
    }

    public static synchronized void triggerUp(long id) {
        for (Voice voice : voices) {
            if (voice.id == id && voice.releasedAt < 0) {
                voice.releasedAt = voice.age;
            }
        }
        dropReleasedWhileSilent();
    }

    public static synchronized void triggerAllUp() {
        for (Voice voice : voices) {
            if (voice.releasedAt < 0) {
                voice.releasedAt = voice.age;
            }
        }
        dropReleasedWhileSilent();
    }

    /** Without a running output nothing renders the release tails, so released notes end at once. */
    private static void dropReleasedWhileSilent() {
        if (!outputRunning) {
            voices.removeIf(voice -> voice.releasedAt >= 0);
        }
    }

    public static synchronized void setReverb(int kind) {
        reverbKind = kind;
    }

    /** Ids of the notes triggered and not yet released or finished. */
    public static synchronized List<Long> soundingNotes() {
        ArrayList<Long> ids = new ArrayList<>();
        for (Voice voice : voices) {
            if (voice.releasedAt < 0 && !voice.done) {
                ids.add(voice.id);
            }
        }
        return ids;
    }

    /** Plays a block of mono samples at once, as a note with no envelope. */
    public static synchronized void playAudio(float[] data) {
        int id = -1 - samples.size();
        samples.put(id, data);
        voices.add(new Voice(Long.MIN_VALUE, id, 1f, false, 0f, 0f, 127, 0f, 0f, true, 0, 0, 0, 0, false, 0f));
    }

    public static synchronized void setupOutputStream() {
        if (output != null) {
            return;
        }
        int size = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT), BLOCK * 4);
        output = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
    }

    public static void startOutputStream() {
        final AudioTrack track;
        synchronized (NativeAudioEngine.class) {
            if (output == null || outputRunning) {
                return;
            }
            track = output;
            outputRunning = true;
            track.play();
        }
        outputThread = new Thread(() -> {
            Reverb reverb = new Reverb(reverbKind);
            short[] block = new short[BLOCK * 2];
            long started = System.nanoTime();
            long frames = 0;
            while (outputRunning) {
                mixLive(block, reverb);
                track.write(block, 0, block.length);
                frames += BLOCK;
                // Keeps pace with the clock where the track does not block.
                long ahead = frames * 1000L / SAMPLE_RATE - (System.nanoTime() - started) / 1_000_000L;
                if (ahead > 20) {
                    try {
                        Thread.sleep(ahead - 10);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "audio-output");
        outputThread.setDaemon(true);
        outputThread.start();
    }

    public static void teardownOutputStream() {
        Thread thread;
        AudioTrack track;
        synchronized (NativeAudioEngine.class) {
            outputRunning = false;
            thread = outputThread;
            track = output;
            outputThread = null;
            output = null;
        }
        if (thread != null) {
            try {
                thread.join(500);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        if (track != null) {
            track.release();
        }
    }

    private static synchronized void mixLive(short[] block, Reverb reverb) {
        float[] left = new float[BLOCK];
        float[] right = new float[BLOCK];
        mix(voices, left, right, BLOCK);
        for (int i = 0; i < BLOCK; i++) {
            block[2 * i] = toShort(reverb.process(left[i]));
            block[2 * i + 1] = toShort(reverb.process(right[i]));
        }
    }

    private static void mix(List<Voice> active, float[] left, float[] right, int frames) {
        for (Iterator<Voice> it = active.iterator(); it.hasNext(); ) {
            Voice voice = it.next();
            for (int i = 0; i < frames && !voice.done; i++) {
                voice.render(left, right, i);
            }
            if (voice.done) {
                it.remove();
            }
        }
    }

    // ---- RecordManagerImpl: the microphone through an AudioRecord ----

    /** The samples read since the input started, as mono floats in -1..1; none while it is closed. */
    public static float[] readRecordedBuffer() {
        AudioRecord record;
        long started;
        synchronized (NativeAudioEngine.class) {
            record = input;
            started = inputStarted;
        }
        if (record == null) {
            return new float[0];
        }
        // Keeps pace with the clock where the recorder does not block.
        long ahead = inputFrames * 1000L / SAMPLE_RATE - (System.nanoTime() - started) / 1_000_000L;
        if (ahead > 0) {
            try {
                Thread.sleep(ahead);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        short[] block = new short[BLOCK];
        int read = Math.max(0, record.read(block, 0, BLOCK));
        inputFrames += read;
        float[] out = new float[read];
        for (int i = 0; i < read; i++) {
            out[i] = block[i] / 32768f;
        }
        return out;
    }

    public static synchronized void startInputStream() {
        if (input != null) {
            return;
        }
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), BLOCK * 2);
        input = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        input.startRecording();
        inputStarted = System.nanoTime();
        inputFrames = 0;
    }

    public static synchronized void stopInputStream() {
        if (input != null) {
            input.stop();
            input.release();
            input = null;
        }
    }

    // ---- AudioWriter: offline render ----

    /** A note of the offline render: when it starts, its id and how it sounds, as for trigger. */
    public static final class NoteStart {
        final long timeMillis;
        final Voice voice;

        public NoteStart(long timeMillis, long id, int drumIndex, float pitchRatio, boolean loop, float loopStart,
                         float loopEnd, int volume, float pan, float attenuation, boolean sustain, int attack,
                         int hold, int decay, int release, boolean filter, float filterRatio) {
            this.timeMillis = timeMillis;
            synchronized (NativeAudioEngine.class) {
                this.voice = new Voice(id, drumIndex, pitchRatio, loop, loopStart, loopEnd, volume, pan, attenuation,
                        sustain, attack, hold, decay, release, filter, filterRatio);
            }
        }
    }

    /**
     * Renders the piece from 0 to endMillis plus one second of release tail into a 16-bit stereo
     * WAV file. Starts and stops (by id) are each sorted by time; audio parts (mono samples)
     * start at their times. Progress goes from 0 to 100.
     */
    public static byte[] renderAudio(List<NoteStart> starts, long[] stopTimes, long[] stopIds, long[] partTimes,
                                     float[][] parts, long endMillis, IntConsumer progress) {
        int totalFrames = (int) ((Math.max(0, endMillis) + 1000L) * SAMPLE_RATE / 1000L);
        float[] left = new float[totalFrames];
        float[] right = new float[totalFrames];
        List<Voice> active = new ArrayList<>();
        int nextPlay = 0;
        int nextStop = 0;
        int lastProgress = -1;
        for (int start = 0; start < totalFrames; start += BLOCK) {
            long nowMillis = start * 1000L / SAMPLE_RATE;
            while (nextPlay < starts.size() && starts.get(nextPlay).timeMillis <= nowMillis) {
                active.add(starts.get(nextPlay++).voice);
            }
            while (nextStop < stopTimes.length && stopTimes[nextStop] <= nowMillis) {
                long id = stopIds[nextStop++];
                for (Voice voice : active) {
                    if (voice.id == id && voice.releasedAt < 0) {
                        voice.releasedAt = voice.age;
                    }
                }
            }
            int frames = Math.min(BLOCK, totalFrames - start);
            float[] l = new float[frames];
            float[] r = new float[frames];
            mix(active, l, r, frames);
            System.arraycopy(l, 0, left, start, frames);
            System.arraycopy(r, 0, right, start, frames);
            int percent = (int) (100L * start / Math.max(1, totalFrames));
            if (progress != null && percent != lastProgress) {
                progress.accept(percent);
                lastProgress = percent;
            }
        }
        for (int p = 0; p < parts.length; p++) {
            int offset = (int) (partTimes[p] * SAMPLE_RATE / 1000L);
            float[] data = parts[p];
            for (int i = 0; i < data.length && offset + i < totalFrames; i++) {
                if (offset + i >= 0) {
                    left[offset + i] += data[i];
                    right[offset + i] += data[i];
                }
            }
        }
        Reverb reverbLeft = new Reverb(reverbKind);
        Reverb reverbRight = new Reverb(reverbKind);
        byte[] wav = new byte[44 + totalFrames * 4];
        System.arraycopy(wavHeader(totalFrames * 4), 0, wav, 0, 44);
        for (int i = 0; i < totalFrames; i++) {
            short l = toShort(reverbLeft.process(left[i]));
            short r = toShort(reverbRight.process(right[i]));
            wav[44 + 4 * i] = (byte) l;
            wav[44 + 4 * i + 1] = (byte) (l >> 8);
            wav[44 + 4 * i + 2] = (byte) r;
            wav[44 + 4 * i + 3] = (byte) (r >> 8);
        }
        if (progress != null) {
            progress.accept(100);
        }
        return wav;
    }

    // ---- WAV ----

    private static short toShort(float value) {
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value * Short.MAX_VALUE)));
    }

    static byte[] wavHeader(int dataLength) {
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, 36 + dataLength);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = 2;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, SAMPLE_RATE * 4);
        h[32] = 4;
        h[34] = 16;
        putAscii(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }

    /**
     * Reads a PCM WAV file (8 or 16 bit, any channel count, any rate) into mono floats at 44100 Hz, the rate
     * SoundPlayer reckons loop points in (it scales them by 44100 / the track's rate); other bytes give silence.
     */
    static float[] decodeWav(byte[] bytes) {
        if (bytes.length < 12 || bytes[0] != 'R' || bytes[8] != 'W') {
            return new float[0];
        }
        int channels = 1;
        int bits = 16;
        int rate = SAMPLE_RATE;
        int at = 12;
        while (at + 8 <= bytes.length) {
            int length = readInt(bytes, at + 4);
            String id = new String(bytes, at, 4, java.nio.charset.StandardCharsets.US_ASCII);
            if (id.equals("fmt ")) {
                channels = Math.max(1, (bytes[at + 10] & 0xff) | (bytes[at + 11] & 0xff) << 8);
                bits = (bytes[at + 22] & 0xff) | (bytes[at + 23] & 0xff) << 8;
                rate = Math.max(1, readInt(bytes, at + 12));
            } else if (id.equals("data")) {
                int end = Math.min(bytes.length, at + 8 + Math.max(0, length));
                int frameBytes = channels * bits / 8;
                float[] out = new float[Math.max(0, (end - at - 8) / Math.max(1, frameBytes))];
                for (int f = 0; f < out.length; f++) {
                    int p = at + 8 + f * frameBytes;
                    out[f] = bits == 8 ? ((bytes[p] & 0xff) - 128) / 128f
                            : (short) ((bytes[p] & 0xff) | bytes[p + 1] << 8) / 32768f;
                }
                return resample(out, rate);
            }
            at += 8 + length + (length & 1);
        }
        return new float[0];
    }

    /** The samples at the given rate, linearly interpolated to SAMPLE_RATE. */
    private static float[] resample(float[] in, int rate) {
        if (rate == SAMPLE_RATE || in.length < 2) {
            return in;
        }
        float[] out = new float[(int) ((long) in.length * SAMPLE_RATE / rate)];
        for (int f = 0; f < out.length; f++) {
            double position = (double) f * rate / SAMPLE_RATE;
            int index = Math.min((int) position, in.length - 2);
            float frac = (float) (position - index);
            out[f] = in[index] * (1 - frac) + in[index + 1] * frac;
        }
        return out;
    }
}

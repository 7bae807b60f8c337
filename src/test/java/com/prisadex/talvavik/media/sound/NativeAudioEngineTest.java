package com.prisadex.talvavik.media.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The offline render of the audio engine stand-in sounds where the notes are, and only there. */
public class NativeAudioEngineTest {
    private static final int RATE = NativeAudioEngine.SAMPLE_RATE;

    private static float peak(byte[] wav, long fromMillis, long toMillis) {
        int from = (int) (fromMillis * RATE / 1000);
        int to = (int) (toMillis * RATE / 1000);
        float peak = 0;
        for (int frame = from; frame < to; frame++) {
            int at = 44 + frame * 4;
            short left = (short) ((wav[at] & 0xff) | (wav[at + 1] << 8));
            peak = Math.max(peak, Math.abs(left / 32768f));
        }
        return peak;
    }

    @Test
    public void aNoteSoundsFromItsStartUntilItsReleaseEnds() {
        List<NativeAudioEngine.NoteStart> starts = new ArrayList<>();
        // No sample is loaded for drum index 999, so the engine plays a tone at its pitch.
        starts.add(new NativeAudioEngine.NoteStart(100, 7L, 999, 1f, false, 0f, 0f, 127, 0f, 0f, true,
                0, 0, 0, 441, false, 0f));
        byte[] wav = NativeAudioEngine.renderAudio(starts, new long[]{300}, new long[]{7L}, new long[0],
                new float[0][], 500, null);

        assertEquals("RIFF", new String(wav, 0, 4));
        assertEquals(44 + (500 + 1000) * RATE / 1000 * 4, wav.length);
        assertEquals(0f, peak(wav, 0, 90), 0f);
        assertTrue(peak(wav, 120, 280) > 0.1f);
        // Released at 300 ms with a 10 ms release.
        assertEquals(0f, peak(wav, 330, 1400), 0f);
    }

    @Test
    public void anAudioPartIsMixedInAtItsTime() {
        float[] part = new float[RATE / 10];
        java.util.Arrays.fill(part, 0.5f);
        byte[] wav = NativeAudioEngine.renderAudio(new ArrayList<>(), new long[0], new long[0], new long[]{200},
                new float[][]{part}, 400, null);

        assertEquals(0f, peak(wav, 0, 190), 0f);
        assertEquals(0.5f, peak(wav, 210, 290), 0.01f);
        assertEquals(0f, peak(wav, 310, 1400), 0f);
    }

    @Test
    public void aTriggeredNoteSoundsUntilItIsReleased() {
        NativeAudioEngine.trigger(41L, 999, 1f, false, 0f, 0f, 100, 0f, 0f, true, 0, 0, 0, 441, false, 0f);
        NativeAudioEngine.trigger(42L, 999, 1.5f, false, 0f, 0f, 100, 0f, 0f, true, 0, 0, 0, 441, false, 0f);
        assertTrue(NativeAudioEngine.soundingNotes().contains(41L));
        assertTrue(NativeAudioEngine.soundingNotes().contains(42L));

        NativeAudioEngine.triggerUp(41L);
        assertTrue(!NativeAudioEngine.soundingNotes().contains(41L));
        assertTrue(NativeAudioEngine.soundingNotes().contains(42L));

        NativeAudioEngine.triggerAllUp();
        assertTrue(NativeAudioEngine.soundingNotes().isEmpty());
    }
}

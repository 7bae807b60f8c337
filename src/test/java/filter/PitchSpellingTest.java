package filter;

import static org.junit.Assert.assertEquals;

import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Name_370_371_372;

import org.junit.Test;

/** Notes are spelled by the key: sharps from sharp keys, flats from flat keys. */
public class PitchSpellingTest {

    @Test
    public void theKeySignatureAltersItsLetters() {
        // F (step 3) is sharp from one sharp on; B (step 6) is flat from one flat on.
        assertEquals(Name_370_371_372.F_SHARP, PitchKt.nameForStep(3, new KeySignature_17(1)));
        assertEquals(Name_370_371_372.B_FLAT, PitchKt.nameForStep(6, new KeySignature_17(-1)));
        assertEquals(Name_370_371_372.F_NATURAL, PitchKt.nameForStep(3, new KeySignature_17(-1)));
        // Steps of the next octave fold back onto the same letter.
        assertEquals(Name_370_371_372.F_SHARP, PitchKt.nameForStep(10, new KeySignature_17(1)));
    }

    @Test
    public void blackKeysFollowTheKeysDirection() {
        assertEquals(Name_370_371_372.B_FLAT, PitchKt.nameForPitchClassInKey(10, new KeySignature_17(-1)));
        assertEquals(Name_370_371_372.A_SHARP, PitchKt.nameForPitchClassInKey(10, new KeySignature_17(2)));
        assertEquals(Name_370_371_372.C_SHARP, PitchKt.nameForPitchClassInKey(1, new KeySignature_17(0)));
    }
}

/*
 * Checks PitchClasses.transpose and transposeInKey by the name and octave shift of the
 * SpelledPitch they return. assertSpelled compares both fields, so each check fixes the spelling
 * and any octave crossing together.
 */
package app.theory;

import static org.junit.Assert.assertEquals;

import app.score.layout2.SpelledPitch;

import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Name_370_371_372;

import org.junit.Test;

/** Transposed notes keep the way they were written: flats stay flats, the rest come out sharp. */
public class TranspositionSpellingTest {

    private static void assertSpelled(Name_370_371_372 name, int octaveShift, SpelledPitch pitch) {
        assertEquals(name, pitch.name);
        assertEquals(octaveShift, pitch.octaveShift);
    }

    @Test
    public void flatsStayFlatAndOthersGoSharp() {
        // Db up two semitones stays flat as Eb; C# up two stays sharp as D#; C up one comes out C#
        // rather than Db.
        assertSpelled(Name_370_371_372.E_FLAT, 0, PitchClasses.transpose(Name_370_371_372.D_FLAT, 2));
        assertSpelled(Name_370_371_372.D_SHARP, 0, PitchClasses.transpose(Name_370_371_372.C_SHARP, 2));
        assertSpelled(Name_370_371_372.C_SHARP, 0, PitchClasses.transpose(Name_370_371_372.C_NATURAL, 1));
        // White keys are written natural whichever way the note was spelled.
        assertSpelled(Name_370_371_372.F_NATURAL, 0, PitchClasses.transpose(Name_370_371_372.E_FLAT, 2));
    }

    @Test
    public void crossingCCountsAnOctave() {
        // B up one wraps to the C above with shift 1; C down one wraps to the B below with shift
        // -1.
        assertSpelled(Name_370_371_372.C_NATURAL, 1, PitchClasses.transpose(Name_370_371_372.B_NATURAL, 1));
        assertSpelled(Name_370_371_372.B_NATURAL, -1, PitchClasses.transpose(Name_370_371_372.C_NATURAL, -1));
        // Cb lies below C and B# above B.
        assertSpelled(Name_370_371_372.C_NATURAL, 0, PitchClasses.transpose(Name_370_371_372.C_FLAT, 1));
        // B# is spelled above B, so one semitone up reaches C# past the octave line, shift 1.
        assertSpelled(Name_370_371_372.C_SHARP, 1, PitchClasses.transpose(Name_370_371_372.B_SHARP, 1));
    }

    @Test
    public void inAKeyTheKeyChoosesTheSpelling() {
        // The same C up one semitone gives D flat with key -2 and C sharp with key 2.
        assertSpelled(Name_370_371_372.D_FLAT, 0, PitchClasses.transposeInKey(Name_370_371_372.C_NATURAL, 1, new KeySignature_17(-2)));
        assertSpelled(Name_370_371_372.C_SHARP, 0, PitchClasses.transposeInKey(Name_370_371_372.C_NATURAL, 1, new KeySignature_17(2)));
    }
}

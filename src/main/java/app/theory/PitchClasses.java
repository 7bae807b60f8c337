package app.theory;

import app.score.layout2.SpelledPitch;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Name_370_371_372;

import filter.PitchKt;

/**
 * Chromatic transposition: a note name moved by a number of semitones, spelled again, with the
 * octaves it crossed. Cb counts as below C and B# as above B, so Cb up a semitone is C in the
 * same octave and B# up a semitone is C# an octave up.
 */
public final class PitchClasses {
    private PitchClasses() {
    }

    /** Flat names stay flat, any other name comes out sharp or natural. */
    public static SpelledPitch transpose(Name_370_371_372 name, int semitones) {
        Alteration_370_371_372 alteration = name.getAlteration();
        boolean flat = alteration == Alteration_370_371_372.FLAT || alteration == Alteration_370_371_372.DOUBLE_FLAT;
        int halfTones = name.getHalfTonesFromC() + semitones;
        return new SpelledPitch(PitchKt.nameForPitchClass(Math.floorMod(halfTones, 12),
                flat ? Alteration_370_371_372.FLAT : Alteration_370_371_372.SHARP), Math.floorDiv(halfTones, 12));
    }

    /** Spelled as the key spells it: flats in flat keys, sharps otherwise. */
    public static SpelledPitch transposeInKey(Name_370_371_372 name, int semitones, KeySignature_17 keySignature) {
        int halfTones = name.getHalfTonesFromC() + semitones;
        return new SpelledPitch(PitchKt.nameForPitchClassInKey(Math.floorMod(halfTones, 12), keySignature),
                Math.floorDiv(halfTones, 12));
    }
}

/*
 * Maps a playback instrument to the sound group used to play it. A NoInstrument value always gets
 * sampleBank42. Any other value is treated as an InstrumentRef, and its instrument enum picks one
 * of sampleBank01 to sampleBank41, one bank per listed constant. The mapping is a plain lookup
 * into SoundLibrary fields and keeps no state of its own.
 */
package app.audio2;

import kotlin.NoWhenBranchMatchedException;

import talvavik.playback.SheetPlayer;

import runtime.NullChecks;

import sound.SoundGroup;

public final class InstrumentSoundKt {
    public static final SoundGroup toSoundItem(SheetPlayer.RichInstrument richInstrument) {
        // A null argument is checked here by name before any branch is taken.
        NullChecks.checkNotNullParameter(richInstrument, "richInstrument");
        // The NoInstrument check must come first, because the cast below assumes that every
        // remaining value is an InstrumentRef; any other subtype would throw ClassCastException
        // there.
        if (richInstrument instanceof SheetPlayer.RichInstrument.NoInstrument) {
            return SoundLibrary.sampleBank42;
        }
        // Example: an InstrumentRef holding VIOLIN lands on the third case and returns
        // sampleBank03. Switching on an enum field that is null throws NullPointerException before
        // any case is tested.
        switch (((SheetPlayer.RichInstrument.InstrumentRef) richInstrument).instrument) {
            case ACOUSTIC_GRAND_PIANO:
                return SoundLibrary.sampleBank01;
            case HARPSICHORD:
                return SoundLibrary.sampleBank02;
            case VIOLIN:
                return SoundLibrary.sampleBank03;
            case VIOLA:
                return SoundLibrary.sampleBank04;
            case CONTRABASS:
                return SoundLibrary.sampleBank05;
            case CELLO:
                return SoundLibrary.sampleBank06;
            case ACOUSTIC_GUITAR_NYLON:
                return SoundLibrary.sampleBank07;
            case CLARINET:
                return SoundLibrary.sampleBank08;
            case FLUTE:
                return SoundLibrary.sampleBank09;
            case OBOE:
                return SoundLibrary.sampleBank10;
            case PICCOLO:
                return SoundLibrary.sampleBank11;
            case TRUMPET:
                return SoundLibrary.sampleBank12;
            case TROMBONE:
                return SoundLibrary.sampleBank13;
            case TUBA:
                return SoundLibrary.sampleBank14;
            case FRENCH_HORN:
                return SoundLibrary.sampleBank15;
            case ENGLISH_HORN:
                return SoundLibrary.sampleBank16;
            case BASSOON:
                return SoundLibrary.sampleBank17;
            case ALTO_SAX:
                return SoundLibrary.sampleBank18;
            case TENOR_SAX:
                return SoundLibrary.sampleBank19;
            case BARITONE_SAX:
                return SoundLibrary.sampleBank20;
            case REED_ORGAN:
                return SoundLibrary.sampleBank21;
            case CHURCH_ORGAN:
                return SoundLibrary.sampleBank22;
            case STRING_ENSEMBLE_0:
                return SoundLibrary.sampleBank23;
            case CLAVI:
                return SoundLibrary.sampleBank24;
            case ACOUSTIC_BASS:
                return SoundLibrary.sampleBank25;
            case CELESTA:
                return SoundLibrary.sampleBank26;
            case VIBRAPHONE:
                return SoundLibrary.sampleBank27;
            case XYLOPHONE:
                return SoundLibrary.sampleBank28;
            case ACCORDION:
                return SoundLibrary.sampleBank29;
            case HARMONICA:
                return SoundLibrary.sampleBank30;
            case ORCHESTRAL_HARP:
                return SoundLibrary.sampleBank31;
            case TIMPANI:
                return SoundLibrary.sampleBank32;
            case CHOIR_AAHS:
                return SoundLibrary.sampleBank33;
            case VOICE_OOHS:
                return SoundLibrary.sampleBank34;
            case ORCHESTRA_HIT:
                return SoundLibrary.sampleBank35;
            case RECORDER:
                return SoundLibrary.sampleBank36;
            case PAN_FLUTE:
                return SoundLibrary.sampleBank37;
            case TUBULAR_BELLS:
                return SoundLibrary.sampleBank38;
            case BANJO:
                return SoundLibrary.sampleBank39;
            case STEEL_DRUMS:
                return SoundLibrary.sampleBank40;
            case WOODBLOCK:
                return SoundLibrary.sampleBank41;
            // Reached only by enum constants that have no case above. Such an instrument yields
            // NoWhenBranchMatchedException instead of a sound group, so adding a constant to the
            // enum needs a matching case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

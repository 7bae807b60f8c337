/*
 * Translates instruments between Instrument_31 and InstrumentDataModel_31 in both directions.
 * Unlike the other enum converters here, many pairs do not share a name: the model side uses names
 * such as ACOUSTIC_GRAND_PIANO, CONTRABASS, CLAVI and CHOIR_AAHS, while the data model uses PIANO,
 * DOUBLE_BASS, CLAVICHORD and CHOIR. The two switches each list 41 constants and form a one-to-one
 * pairing, so toModel applied to the result of toDataModel returns the starting instrument. For
 * example, CONTRABASS becomes DOUBLE_BASS and then CONTRABASS again. Both methods check their
 * argument through NullChecks and throw NoWhenBranchMatchedException for a constant with no case.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.InstrumentDataModel_31;
import com.prisadex.talvavik.model.Instrument_31;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

public final class InstrumentDataModelConversionsKt {
    /**
     * Each model constant maps to a distinct data-model constant. Adding an instrument therefore
     * means choosing a data-model constant no other case uses; reusing one would leave toModel
     * able to return only one of the two.
     */
    public static final InstrumentDataModel_31 toDataModel(Instrument_31 instrument) {
        NullChecks.checkParameterNotNull(instrument, "<this>");
        switch (instrument) {
            // ACOUSTIC_GRAND_PIANO is stored as PIANO, the first of several renamed pairs. Because
            // of these renames the pairing cannot be derived from the constant names and has to be
            // kept case by case.
            case ACOUSTIC_GRAND_PIANO:
                return InstrumentDataModel_31.PIANO;
            case HARPSICHORD:
                return InstrumentDataModel_31.HARPSICHORD;
            case VIOLIN:
                return InstrumentDataModel_31.VIOLIN;
            case VIOLA:
                return InstrumentDataModel_31.VIOLA;
            // CONTRABASS becomes DOUBLE_BASS, and toModel turns DOUBLE_BASS back into CONTRABASS.
            // When either name changes, both switches must be edited together.
            case CONTRABASS:
                return InstrumentDataModel_31.DOUBLE_BASS;
            case CELLO:
                return InstrumentDataModel_31.CELLO;
            // The nylon-string guitar is stored under the shorter name ACOUSTIC_GUITAR.
            case ACOUSTIC_GUITAR_NYLON:
                return InstrumentDataModel_31.ACOUSTIC_GUITAR;
            case CLARINET:
                return InstrumentDataModel_31.CLARINET;
            case FLUTE:
                return InstrumentDataModel_31.FLUTE;
            case OBOE:
                return InstrumentDataModel_31.OBOE;
            case PICCOLO:
                return InstrumentDataModel_31.PICCOLO;
            case TRUMPET:
                return InstrumentDataModel_31.TRUMPET;
            case TROMBONE:
                return InstrumentDataModel_31.TROMBONE;
            case TUBA:
                return InstrumentDataModel_31.TUBA;
            case FRENCH_HORN:
                return InstrumentDataModel_31.FRENCH_HORN;
            case ENGLISH_HORN:
                return InstrumentDataModel_31.ENGLISH_HORN;
            case BASSOON:
                return InstrumentDataModel_31.BASSOON;
            // The three saxophones spell SAX out as SAXOPHONE on the data-model side, becoming
            // ALTO_SAXOPHONE, TENOR_SAXOPHONE and BARITONE_SAXOPHONE.
            case ALTO_SAX:
                return InstrumentDataModel_31.ALTO_SAXOPHONE;
            case TENOR_SAX:
                return InstrumentDataModel_31.TENOR_SAXOPHONE;
            case BARITONE_SAX:
                return InstrumentDataModel_31.BARITONE_SAXOPHONE;
            case REED_ORGAN:
                return InstrumentDataModel_31.REED_ORGAN;
            case CHURCH_ORGAN:
                return InstrumentDataModel_31.CHURCH_ORGAN;
            // STRING_ENSEMBLE_0 maps to STRING_ENSEMBLE, without the numeric suffix.
            case STRING_ENSEMBLE_0:
                return InstrumentDataModel_31.STRING_ENSEMBLE;
            // CLAVI is stored as CLAVICHORD.
            case CLAVI:
                return InstrumentDataModel_31.CLAVICHORD;
            case ACOUSTIC_BASS:
                return InstrumentDataModel_31.ACOUSTIC_BASS;
            case CELESTA:
                return InstrumentDataModel_31.CELESTA;
            case VIBRAPHONE:
                return InstrumentDataModel_31.VIBRAPHONE;
            case XYLOPHONE:
                return InstrumentDataModel_31.XYLOPHONE;
            case ACCORDION:
                return InstrumentDataModel_31.ACCORDION;
            case HARMONICA:
                return InstrumentDataModel_31.HARMONICA;
            // ORCHESTRAL_HARP, CHOIR_AAHS and VOICE_OOHS are shortened to HARP, CHOIR and VOICE in
            // the data model.
            case ORCHESTRAL_HARP:
                return InstrumentDataModel_31.HARP;
            case TIMPANI:
                return InstrumentDataModel_31.TIMPANI;
            case CHOIR_AAHS:
                return InstrumentDataModel_31.CHOIR;
            case VOICE_OOHS:
                return InstrumentDataModel_31.VOICE;
            case ORCHESTRA_HIT:
                return InstrumentDataModel_31.ORCHESTRA_HIT;
            case RECORDER:
                return InstrumentDataModel_31.RECORDER;
            case PAN_FLUTE:
                return InstrumentDataModel_31.PAN_FLUTE;
            case TUBULAR_BELLS:
                return InstrumentDataModel_31.TUBULAR_BELLS;
            case BANJO:
                return InstrumentDataModel_31.BANJO;
            case STEEL_DRUMS:
                return InstrumentDataModel_31.STEEL_DRUMS;
            // WOODBLOCK gains an underscore as WOOD_BLOCK, the last of the 41 pairs.
            case WOODBLOCK:
                return InstrumentDataModel_31.WOOD_BLOCK;
            // Reached only by an instrument with no case above. It throws
            // NoWhenBranchMatchedException rather than falling back to a default instrument.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reverses toDataModel case for case. PIANO, for example, comes back as ACOUSTIC_GRAND_PIANO,
     * so a renamed pair must be changed in both switches to keep the round trip exact.
     */
    public static final Instrument_31 toModel(InstrumentDataModel_31 instrumentDataModel) {
        NullChecks.checkParameterNotNull(instrumentDataModel, "<this>");
        switch (instrumentDataModel) {
            case PIANO:
                return Instrument_31.ACOUSTIC_GRAND_PIANO;
            case HARPSICHORD:
                return Instrument_31.HARPSICHORD;
            case VIOLIN:
                return Instrument_31.VIOLIN;
            case VIOLA:
                return Instrument_31.VIOLA;
            case DOUBLE_BASS:
                return Instrument_31.CONTRABASS;
            case CELLO:
                return Instrument_31.CELLO;
            case ACOUSTIC_GUITAR:
                return Instrument_31.ACOUSTIC_GUITAR_NYLON;
            case CLARINET:
                return Instrument_31.CLARINET;
            case FLUTE:
                return Instrument_31.FLUTE;
            case OBOE:
                return Instrument_31.OBOE;
            case PICCOLO:
                return Instrument_31.PICCOLO;
            case TRUMPET:
                return Instrument_31.TRUMPET;
            case TROMBONE:
                return Instrument_31.TROMBONE;
            case TUBA:
                return Instrument_31.TUBA;
            case FRENCH_HORN:
                return Instrument_31.FRENCH_HORN;
            case ENGLISH_HORN:
                return Instrument_31.ENGLISH_HORN;
            case BASSOON:
                return Instrument_31.BASSOON;
            case ALTO_SAXOPHONE:
                return Instrument_31.ALTO_SAX;
            case TENOR_SAXOPHONE:
                return Instrument_31.TENOR_SAX;
            case BARITONE_SAXOPHONE:
                return Instrument_31.BARITONE_SAX;
            case REED_ORGAN:
                return Instrument_31.REED_ORGAN;
            case CHURCH_ORGAN:
                return Instrument_31.CHURCH_ORGAN;
            case STRING_ENSEMBLE:
                return Instrument_31.STRING_ENSEMBLE_0;
            case CLAVICHORD:
                return Instrument_31.CLAVI;
            case ACOUSTIC_BASS:
                return Instrument_31.ACOUSTIC_BASS;
            case CELESTA:
                return Instrument_31.CELESTA;
            case VIBRAPHONE:
                return Instrument_31.VIBRAPHONE;
            case XYLOPHONE:
                return Instrument_31.XYLOPHONE;
            case ACCORDION:
                return Instrument_31.ACCORDION;
            case HARMONICA:
                return Instrument_31.HARMONICA;
            case HARP:
                return Instrument_31.ORCHESTRAL_HARP;
            case TIMPANI:
                return Instrument_31.TIMPANI;
            case CHOIR:
                return Instrument_31.CHOIR_AAHS;
            case VOICE:
                return Instrument_31.VOICE_OOHS;
            case ORCHESTRA_HIT:
                return Instrument_31.ORCHESTRA_HIT;
            case RECORDER:
                return Instrument_31.RECORDER;
            case PAN_FLUTE:
                return Instrument_31.PAN_FLUTE;
            case TUBULAR_BELLS:
                return Instrument_31.TUBULAR_BELLS;
            case BANJO:
                return Instrument_31.BANJO;
            case STEEL_DRUMS:
                return Instrument_31.STEEL_DRUMS;
            case WOOD_BLOCK:
                return Instrument_31.WOODBLOCK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

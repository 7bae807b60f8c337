package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.InstrumentDataModel;
import com.prisadex.talvavik.model.Instrument;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

/**
 * Unlike the other enum mappings, several instruments have different names on each side. Matching
 * by name, as Enum.valueOf does, would fail for ACOUSTIC_GRAND_PIANO, whose data model constant is
 * PIANO.
 */
public final class InstrumentDataModelConversionsKt {
    public static final InstrumentDataModel toDataModel(Instrument instrument) {
        NullChecks.checkParameterNotNull(instrument, "<this>");
        // Renamed pairs are ACOUSTIC_GRAND_PIANO/PIANO, CONTRABASS/DOUBLE_BASS,
        // ACOUSTIC_GUITAR_NYLON/ACOUSTIC_GUITAR, the three SAX/SAXOPHONE pairs,
        // STRING_ENSEMBLE_0/STRING_ENSEMBLE and CLAVI/CLAVICHORD. Also renamed are
        // ORCHESTRAL_HARP/HARP, CHOIR_AAHS/CHOIR, VOICE_OOHS/VOICE and WOODBLOCK/WOOD_BLOCK. Every
        // other instrument keeps its name.
        switch (instrument) {
            case ACOUSTIC_GRAND_PIANO:
                return InstrumentDataModel.PIANO;
            case HARPSICHORD:
                return InstrumentDataModel.HARPSICHORD;
            case VIOLIN:
                return InstrumentDataModel.VIOLIN;
            case VIOLA:
                return InstrumentDataModel.VIOLA;
            case CONTRABASS:
                return InstrumentDataModel.DOUBLE_BASS;
            case CELLO:
                return InstrumentDataModel.CELLO;
            case ACOUSTIC_GUITAR_NYLON:
                return InstrumentDataModel.ACOUSTIC_GUITAR;
            case CLARINET:
                return InstrumentDataModel.CLARINET;
            case FLUTE:
                return InstrumentDataModel.FLUTE;
            case OBOE:
                return InstrumentDataModel.OBOE;
            case PICCOLO:
                return InstrumentDataModel.PICCOLO;
            case TRUMPET:
                return InstrumentDataModel.TRUMPET;
            case TROMBONE:
                return InstrumentDataModel.TROMBONE;
            case TUBA:
                return InstrumentDataModel.TUBA;
            case FRENCH_HORN:
                return InstrumentDataModel.FRENCH_HORN;
            case ENGLISH_HORN:
                return InstrumentDataModel.ENGLISH_HORN;
            case BASSOON:
                return InstrumentDataModel.BASSOON;
            case ALTO_SAX:
                return InstrumentDataModel.ALTO_SAXOPHONE;
            case TENOR_SAX:
                return InstrumentDataModel.TENOR_SAXOPHONE;
            case BARITONE_SAX:
                return InstrumentDataModel.BARITONE_SAXOPHONE;
            case REED_ORGAN:
                return InstrumentDataModel.REED_ORGAN;
            case CHURCH_ORGAN:
                return InstrumentDataModel.CHURCH_ORGAN;
            case STRING_ENSEMBLE_0:
                return InstrumentDataModel.STRING_ENSEMBLE;
            case CLAVI:
                return InstrumentDataModel.CLAVICHORD;
            case ACOUSTIC_BASS:
                return InstrumentDataModel.ACOUSTIC_BASS;
            case CELESTA:
                return InstrumentDataModel.CELESTA;
            case VIBRAPHONE:
                return InstrumentDataModel.VIBRAPHONE;
            case XYLOPHONE:
                return InstrumentDataModel.XYLOPHONE;
            case ACCORDION:
                return InstrumentDataModel.ACCORDION;
            case HARMONICA:
                return InstrumentDataModel.HARMONICA;
            case ORCHESTRAL_HARP:
                return InstrumentDataModel.HARP;
            case TIMPANI:
                return InstrumentDataModel.TIMPANI;
            case CHOIR_AAHS:
                return InstrumentDataModel.CHOIR;
            case VOICE_OOHS:
                return InstrumentDataModel.VOICE;
            case ORCHESTRA_HIT:
                return InstrumentDataModel.ORCHESTRA_HIT;
            case RECORDER:
                return InstrumentDataModel.RECORDER;
            case PAN_FLUTE:
                return InstrumentDataModel.PAN_FLUTE;
            case TUBULAR_BELLS:
                return InstrumentDataModel.TUBULAR_BELLS;
            case BANJO:
                return InstrumentDataModel.BANJO;
            case STEEL_DRUMS:
                return InstrumentDataModel.STEEL_DRUMS;
            case WOODBLOCK:
                return InstrumentDataModel.WOOD_BLOCK;
            // Forty-one instruments have cases above. Any other model constant throws, so an
            // instrument added to the model enum needs a case here and its inverse in toModel.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of toDataModel. Each renamed pair must appear in both switches with the same
     * partner. Otherwise a CONTRABASS sent out as DOUBLE_BASS could come back as another
     * instrument, or throw.
     */
    public static final Instrument toModel(InstrumentDataModel instrumentDataModel) {
        NullChecks.checkParameterNotNull(instrumentDataModel, "<this>");
        // The mapping is one to one. These 41 cases match the 41 in toDataModel, and no two data
        // model constants lead to the same instrument.
        switch (instrumentDataModel) {
            case PIANO:
                return Instrument.ACOUSTIC_GRAND_PIANO;
            case HARPSICHORD:
                return Instrument.HARPSICHORD;
            case VIOLIN:
                return Instrument.VIOLIN;
            case VIOLA:
                return Instrument.VIOLA;
            case DOUBLE_BASS:
                return Instrument.CONTRABASS;
            case CELLO:
                return Instrument.CELLO;
            case ACOUSTIC_GUITAR:
                return Instrument.ACOUSTIC_GUITAR_NYLON;
            case CLARINET:
                return Instrument.CLARINET;
            case FLUTE:
                return Instrument.FLUTE;
            case OBOE:
                return Instrument.OBOE;
            case PICCOLO:
                return Instrument.PICCOLO;
            case TRUMPET:
                return Instrument.TRUMPET;
            case TROMBONE:
                return Instrument.TROMBONE;
            case TUBA:
                return Instrument.TUBA;
            case FRENCH_HORN:
                return Instrument.FRENCH_HORN;
            case ENGLISH_HORN:
                return Instrument.ENGLISH_HORN;
            case BASSOON:
                return Instrument.BASSOON;
            case ALTO_SAXOPHONE:
                return Instrument.ALTO_SAX;
            case TENOR_SAXOPHONE:
                return Instrument.TENOR_SAX;
            case BARITONE_SAXOPHONE:
                return Instrument.BARITONE_SAX;
            case REED_ORGAN:
                return Instrument.REED_ORGAN;
            case CHURCH_ORGAN:
                return Instrument.CHURCH_ORGAN;
            case STRING_ENSEMBLE:
                return Instrument.STRING_ENSEMBLE_0;
            case CLAVICHORD:
                return Instrument.CLAVI;
            case ACOUSTIC_BASS:
                return Instrument.ACOUSTIC_BASS;
            case CELESTA:
                return Instrument.CELESTA;
            case VIBRAPHONE:
                return Instrument.VIBRAPHONE;
            case XYLOPHONE:
                return Instrument.XYLOPHONE;
            case ACCORDION:
                return Instrument.ACCORDION;
            case HARMONICA:
                return Instrument.HARMONICA;
            case HARP:
                return Instrument.ORCHESTRAL_HARP;
            case TIMPANI:
                return Instrument.TIMPANI;
            case CHOIR:
                return Instrument.CHOIR_AAHS;
            case VOICE:
                return Instrument.VOICE_OOHS;
            case ORCHESTRA_HIT:
                return Instrument.ORCHESTRA_HIT;
            case RECORDER:
                return Instrument.RECORDER;
            case PAN_FLUTE:
                return Instrument.PAN_FLUTE;
            case TUBULAR_BELLS:
                return Instrument.TUBULAR_BELLS;
            case BANJO:
                return Instrument.BANJO;
            case STEEL_DRUMS:
                return Instrument.STEEL_DRUMS;
            case WOOD_BLOCK:
                return Instrument.WOODBLOCK;
            // Reached only by a data model constant with no case above. It throws rather than
            // substituting a default instrument.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

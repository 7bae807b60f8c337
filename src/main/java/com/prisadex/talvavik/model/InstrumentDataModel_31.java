/*
 * Fixed table of 41 instruments. Each constant bundles a full display name, a short label, a
 * dotted sound identifier such as strings.violin, and a MIDI number stored as a byte. The
 * constructor stores these four values and the getters only return them, so every value is fixed
 * when the class loads and never changes afterwards.
 */
package com.prisadex.talvavik.model;

/**
 * Declaration order is not MIDI order: DOUBLE_BASS (43) comes before CELLO (42), and BANJO (105)
 * follows TUBULAR_BELLS (14). So values(), ordinal() and compareTo follow this listing, not the
 * numbers.
 */
public enum InstrumentDataModel_31 {
    PIANO("Piano", "Piano", "keyboard.piano", (byte) 0),
    HARPSICHORD("Harpsichord", "Hps.", "keyboard.harpsichord", (byte) 6),
    VIOLIN("Violin", "Violin", "strings.violin", (byte) 40),
    VIOLA("Viola", "Viola", "strings.viola", (byte) 41),
    DOUBLE_BASS("Double Bass", "DB", "strings.contrabass", (byte) 43),
    CELLO("Cello", "Cello", "strings.cello", (byte) 42),
    ACOUSTIC_GUITAR("Acoustic Guitar", "Guitar", "pluck.guitar.acoustic", (byte) 24),
    CLARINET("Clarinet", "Clarinet", "wind.reed.clarinet", (byte) 71),
    FLUTE("Flute", "Flute", "wind.flutes.flute", (byte) 73),
    OBOE("Oboe", "Oboe", "wind.reed.oboe", (byte) 68),
    PICCOLO("Piccolo", "Piccolo", "wind.flutes.flute.piccolo", (byte) 72),
    TRUMPET("Trumpet", "Trumpet", "brass.trumpet", (byte) 56),
    TROMBONE("Trombone", "Trombone", "brass.trombone", (byte) 57),
    TUBA("Tuba", "Tuba", "brass.tuba", (byte) 58),
    FRENCH_HORN("French Horn", "Hn", "brass.french-horn", (byte) 60),
    ENGLISH_HORN("English Horn", "E.H.", "wind.reed.english-horn", (byte) 69),
    BASSOON("Bassoon", "Bassoon", "wind.reed.bassoon", (byte) 70),
    ALTO_SAXOPHONE("Alto Saxophone", "Asax", "wind.reed.saxophone.alto", (byte) 65),
    TENOR_SAXOPHONE("Tenor Saxophone", "Tsax", "wind.reed.saxophone.tenor", (byte) 66),
    BARITONE_SAXOPHONE("Baritone Saxophone", "Bsax", "wind.reed.saxophone.baritone", (byte) 67),
    /**
     * REED_ORGAN and CHURCH_ORGAN share the short label Organ, so the abbreviation cannot identify
     * a constant. Full names, sound names and MIDI numbers are each distinct across the list.
     */
    REED_ORGAN("Reed Organ", "Organ", "keyboard.organ.reed", (byte) 20),
    CHURCH_ORGAN("Church Organ", "Organ", "keyboard.organ", (byte) 19),
    STRING_ENSEMBLE("String Ensemble", "Strings", "strings.group", (byte) 48),
    CLAVICHORD("Clavichord", "Clavichord", "keyboard.clavichord", (byte) 7),
    ACOUSTIC_BASS("Acoustic Bass", "Ac. Bass", "pluck.bass.acoustic", (byte) 32),
    CELESTA("Celesta", "Celesta", "keyboard.celesta", (byte) 8),
    VIBRAPHONE("Vibraphone", "Vibraphone", "pitched-percussion.vibraphone", (byte) 11),
    XYLOPHONE("Xylophone", "Xylophone", "pitched-percussion.xylophone", (byte) 13),
    ACCORDION("Accordion", "Accordion", "keyboard.accordion", (byte) 21),
    HARMONICA("Harmonica", "Harmonica", "wind.reed.harmonica", (byte) 22),
    HARP("Harp", "Harp", "pluck.harp", (byte) 46),
    TIMPANI("Timpani", "Timpani", "drum.timpani", (byte) 47),
    CHOIR("Choir", "Choir", "voice.aa", (byte) 52),
    VOICE("Voice", "Voice", "voice.oo", (byte) 53),
    ORCHESTRA_HIT("Orchestra Hit", "Orch. Hit", "synth.group.orchestra", (byte) 55),
    RECORDER("Recorder", "Recorder", "wind.flutes.recorder", (byte) 74),
    PAN_FLUTE("Pan Flute", "Pan Flute", "wind.flutes.panpipes", (byte) 75),
    TUBULAR_BELLS("Tubular Bells", "Bells", "pitched-percussion.tubular-bells", (byte) 14),
    BANJO("Banjo", "Banjo", "pluck.banjo", (byte) 105),
    STEEL_DRUMS("Steel Drums", "Drums", "metal.steel-drums", (byte) 114),
    WOOD_BLOCK("Wood Block", "Wood Block", "wood.wood-block", (byte) 115);


    private final String instrumentName, instrumentNameAbbr;
    /**
     * Every MIDI value here lies between 0 and 115, below the byte maximum of 127. The (byte)
     * casts therefore keep each number as written, and widening the getter's result to int never
     * yields a negative value.
     */
    private final byte midiNumber;
    private final String soundName;

    /**
     * The parameters put soundName before midiNumber, which is why each constant lists name,
     * label, sound identifier and then the cast MIDI number. Adding an entry with the last two
     * swapped will not compile, because a String cannot fill the byte slot.
     */
    InstrumentDataModel_31(String instrumentName, String instrumentNameAbbr, String soundName, byte midiNumber) {
        this.instrumentName = instrumentName;
        this.instrumentNameAbbr = instrumentNameAbbr;
        this.soundName = soundName;
        this.midiNumber = midiNumber;
    }

    public final String getInstrumentName() {
        return instrumentName;
    }

    public final String getInstrumentNameAbbr() {
        return instrumentNameAbbr;
    }

    public final byte getMidiNumber() {
        return midiNumber;
    }


    public final String getSoundName() {
        return soundName;
    }

}

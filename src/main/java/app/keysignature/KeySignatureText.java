package app.keysignature;

/**
 * Names the keys of a key signature from its alteration count: -7 (seven flats) to 7 (seven
 * sharps), 0 being C major / A minor.
 */
public final class KeySignatureText {
    private static final String[] MAJOR = {"Cb", "Gb", "Db", "Ab", "Eb", "Bb", "F", "C", "G", "D", "A", "E", "B", "F#", "C#"};
    private static final String[] MINOR = {"Ab", "Eb", "Bb", "F", "C", "G", "D", "A", "E", "B", "F#", "C#", "G#", "D#", "A#"};

    private KeySignatureText() {
    }

    /** 2 gives "D major / B minor"; -3 gives "Eb major / C minor". */
    public static String describe(int alterationCount) {
        return MAJOR[alterationCount + 7] + " major / " + MINOR[alterationCount + 7] + " minor";
    }

    /** The same names, as the settings show them under the key signature. */
    public static String formatKeySignature(int alterationCount) {
        return describe(alterationCount);
    }
}

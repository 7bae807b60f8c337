package notation;

/** A MusicXML clef: the staff number it applies to (from 1), its sign, line and octave change. */
public final class ClefInfo {
    public final int number;
    public final String sign;
    public final Integer line;
    public final Integer octaveChange;

    public ClefInfo(int number, String sign, Integer line, Integer octaveChange) {
        this.number = number;
        this.sign = sign;
        this.line = line;
        this.octaveChange = octaveChange;
    }
}

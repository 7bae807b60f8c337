package app.timeline;

import app.math.Fraction;
import mc.b_2;

import java.util.ArrayList;

/**
 * Two lists of offset/event pairs, kept as passed, not copied.
 */
public final class VoiceSplit {

    public final ArrayList<b_2<Fraction, ChordEntry>> primary;
    public final ArrayList<b_2<Fraction, ChordEntry>> secondary;

    public VoiceSplit(ArrayList<b_2<Fraction, ChordEntry>> primary, ArrayList<b_2<Fraction, ChordEntry>> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

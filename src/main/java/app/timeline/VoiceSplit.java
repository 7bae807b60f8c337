/*
 * Holds two lists of (offset, chord entry) pairs, primary and secondary, in the same form that
 * BarFiller.isSlotFree and fillGaps take.
 */
package app.timeline;

import app.math.Fraction;
import kotlin.Pair;

import java.util.ArrayList;

public final class VoiceSplit {

    public final ArrayList<Pair<Fraction, ChordEntry>> primary;
    public final ArrayList<Pair<Fraction, ChordEntry>> secondary;

    public VoiceSplit(ArrayList<Pair<Fraction, ChordEntry>> primary, ArrayList<Pair<Fraction, ChordEntry>> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

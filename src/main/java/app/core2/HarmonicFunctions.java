package app.core2;

import app.music.harmony.ChordDegree;

import kotlin.random.Random;

/**
 * The next chord of a progression, drawn at random among the degrees that usually follow the
 * given one (C1..C6 are I, ii, iii, IV, V and vi). A secondary dominant is followed by the degree
 * it leads to.
 */
public final class HarmonicFunctions {
    private HarmonicFunctions() {
    }

    public static ChordDegree nextDegree(ChordDegree previous) {
        int roll = Random.Default.nextInt(100);
        switch (previous) {
            case C1:
                return roll < 35 ? ChordDegree.C4 : roll < 70 ? ChordDegree.C5 : roll < 90 ? ChordDegree.C6 : ChordDegree.C2;
            case C2:
                return roll < 70 ? ChordDegree.C5 : roll < 90 ? ChordDegree.C4 : ChordDegree.C6;
            case C3:
                return roll < 60 ? ChordDegree.C6 : ChordDegree.C4;
            case C4:
                return roll < 45 ? ChordDegree.C5 : roll < 75 ? ChordDegree.C1 : ChordDegree.C2;
            case C5:
                return roll < 70 ? ChordDegree.C1 : ChordDegree.C6;
            case C6:
                return roll < 40 ? ChordDegree.C2 : roll < 80 ? ChordDegree.C4 : ChordDegree.C5;
            case DOMINANT_OF_C1:
                return ChordDegree.C1;
            case DOMINANT_OF_C2:
                return ChordDegree.C2;
            case DOMINANT_OF_C3:
                return ChordDegree.C3;
            case DOMINANT_OF_C4:
                return ChordDegree.C4;
            case DOMINANT_OF_C5:
                return ChordDegree.C5;
            default:
                return ChordDegree.C6;
        }
    }
}

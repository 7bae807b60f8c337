/*
 * Checks HarmonicFunctions.nextDegree against ChordDegree values. Every result must fall at or
 * before C6 in declaration order, each DOMINANT_OF_ degree must resolve to the degree it names,
 * and C5 may lead only to C1 or C6. Cases that can vary are called 200 times, so one run samples
 * many of nextDegree's choices.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.music.harmony.ChordDegree;

import org.junit.Test;

public class HarmonicFunctionsTest {

    /** The progression engine has a secondary dominant only for the six plain degrees. */
    @Test
    public void nextDegreeIsAlwaysAPlainDegree() {
        for (ChordDegree previous : ChordDegree.values()) {
            for (int i = 0; i < 200; i++) {
                // Compares ordinals, so this relies on the plain degrees being declared before
                // every degree that follows C6.
                assertTrue(HarmonicFunctions.nextDegree(previous).ordinal() <= ChordDegree.C6.ordinal());
            }
        }
    }

    @Test
    public void secondaryDominantResolvesToItsDegree() {
        assertEquals(ChordDegree.C2, HarmonicFunctions.nextDegree(ChordDegree.DOMINANT_OF_C2));
        assertEquals(ChordDegree.C5, HarmonicFunctions.nextDegree(ChordDegree.DOMINANT_OF_C5));
        assertEquals(ChordDegree.C6, HarmonicFunctions.nextDegree(ChordDegree.DOMINANT_OF_C6));
    }

    @Test
    public void dominantGoesHomeOrToTheRelativeMinor() {
        for (int i = 0; i < 200; i++) {
            ChordDegree next = HarmonicFunctions.nextDegree(ChordDegree.C5);
            assertTrue(next == ChordDegree.C1 || next == ChordDegree.C6);
        }
    }
}

/*
 * Checks KeySignatureText.describe, which takes a count along the circle of fifths (positive for
 * sharps, negative for flats) and names the major key with its relative minor, out to 7 each way.
 */
package app.keysignature;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeySignatureTextTest {
    @Test
    public void namesTheKeysAlongTheCircleOfFifths() {
        assertEquals("C major / A minor", KeySignatureText.describe(0));
        assertEquals("D major / B minor", KeySignatureText.describe(2));
        assertEquals("Eb major / C minor", KeySignatureText.describe(-3));
        assertEquals("C# major / A# minor", KeySignatureText.describe(7));
        assertEquals("Cb major / Ab minor", KeySignatureText.describe(-7));
    }
}

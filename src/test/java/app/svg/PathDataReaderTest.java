package app.svg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Glyph path data is read the way SVG writes it: commands, and numbers with or without separators. */
public class PathDataReaderTest {

    @Test
    public void readsCommandsAndTheirNumbersInOrder() {
        PathDataReader reader = new PathDataReader("M10,20 L 30 , 40z");
        assertEquals('M', reader.readCommand());
        assertEquals(10f, reader.readFloat(), 0f);
        assertEquals(20f, reader.readFloat(), 0f);
        assertEquals('L', reader.readCommand());
        assertEquals(30f, reader.readFloat(), 0f);
        assertEquals(40f, reader.readFloat(), 0f);
        assertEquals('z', reader.readCommand());
        assertEquals("M10,20 L 30 , 40z".length(), reader.position);
    }

    @Test
    public void splitsNumbersWrittenTogether() {
        // "10-5" is 10 and -5; ".5.25" is .5 and .25; an exponent keeps its own sign.
        PathDataReader reader = new PathDataReader("l10-5.5.25 1e2-2.5E-1");
        assertEquals('l', reader.readCommand());
        assertEquals(10f, reader.readFloat(), 0f);
        assertEquals(-5.5f, reader.readFloat(), 0f);
        assertEquals(0.25f, reader.readFloat(), 0f);
        assertEquals(100f, reader.readFloat(), 0f);
        assertEquals(-0.25f, reader.readFloat(), 0f);
    }
}

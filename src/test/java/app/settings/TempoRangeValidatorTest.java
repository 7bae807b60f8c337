package app.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The tempo entered in the document settings must lie between 30 and 240, both included. */
public class TempoRangeValidatorTest {
    @Test
    public void acceptsTheEndsOfTheRange() {
        assertEquals(Boolean.TRUE, TempoRangeValidator.instance.invoke(30));
        assertEquals(Boolean.TRUE, TempoRangeValidator.instance.invoke(240));
    }

    @Test
    public void refusesTemposOutsideTheRange() {
        assertEquals(Boolean.FALSE, TempoRangeValidator.instance.invoke(29));
        assertEquals(Boolean.FALSE, TempoRangeValidator.instance.invoke(241));
    }
}

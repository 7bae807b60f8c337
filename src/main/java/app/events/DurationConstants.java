package app.events;

import app.math.Fraction;

/**
 * Note lengths of playback, as fractions of a whole note: unit is how long a grace note (or any
 * chord of no length) sounds, trillUnit the length of each note of a trill.
 */
public final class DurationConstants {
    public static final Fraction unit = new Fraction(1L, 32L);
    public static final Fraction trillUnit = new Fraction(1L, 32L);
}

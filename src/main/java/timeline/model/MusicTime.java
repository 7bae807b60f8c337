/*
 * Musical position held as a Fraction. START wraps Fraction.ZERO and serves as a shared zero
 * position.
 */
package timeline.model;

import app.math.Fraction;

import checks.NullChecks;

public final class MusicTime {
    public static final MusicTime START = new MusicTime(Fraction.ZERO);
    public final Fraction metrical;

    public MusicTime(Fraction metrical) {
        NullChecks.checkNotNullParameter(metrical, "metrical");
        this.metrical = metrical;
    }
}

/*
 * Pairs a metrical time with the bytes for that moment. The time is checked, and the byte list is
 * kept by reference rather than copied.
 */
package talvavik.midi;

import app.math.Fraction;

import internal.NullChecks;

import java.util.ArrayList;
import java.util.List;

public final class TimedBytes {

    public final Fraction timeMetrical;
    public final List<Byte> bytes;

    public TimedBytes(Fraction timeMetrical, ArrayList<Byte> bytes) {
        NullChecks.checkParameter(timeMetrical, "timeMetrical");
        this.timeMetrical = timeMetrical;
        this.bytes = bytes;
    }
}

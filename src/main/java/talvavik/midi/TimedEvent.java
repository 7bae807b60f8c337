/*
 * An action code paired with a metrical time, both checked on construction; the time's check
 * reports under the name eventTimeMetrical.
 */
package talvavik.midi;

import app.math.Fraction;

import format.AddressFormatter;

import internal.NullChecks;

public final class TimedEvent {

    public final int action;
    public final Fraction timeMetrical;

    public TimedEvent(int action, Fraction timeMetrical) {
        AddressFormatter.checkParameter(action, "action");
        NullChecks.checkParameter(timeMetrical, "eventTimeMetrical");
        this.action = action;
        this.timeMetrical = timeMetrical;
    }
}

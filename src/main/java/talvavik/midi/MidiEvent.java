/*
 * An immutable event made of an action code, a metrical time and two data values. The constructor
 * runs the action and the time through parameter checks before assigning any field. The two data
 * values are stored without checks.
 */
package talvavik.midi;

import app.math.Fraction;

import format.AddressFormatter;

import internal.NullChecks;

public final class MidiEvent {

    public final int action;
    public final Fraction eventTimeMetrical;
    public final int data1;
    public final int data2;

    public MidiEvent(int action, Fraction eventTimeMetrical, int data1, int data2) {
        AddressFormatter.checkParameter(action, "action");
        NullChecks.checkParameter(eventTimeMetrical, "eventTimeMetrical");
        this.action = action;
        this.eventTimeMetrical = eventTimeMetrical;
        this.data1 = data1;
        this.data2 = data2;
    }
}

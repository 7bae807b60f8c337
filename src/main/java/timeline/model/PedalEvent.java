/*
 * Timed pedal event holding a tick and a type code. Before the type is stored, it goes through
 * AddressFormatter.checkParameter under the name "pedalEventType".
 */
package timeline.model;

import format.AddressFormatter;

public final class PedalEvent extends TimedEvent {
    public final int tick;
    public final int type;

    public PedalEvent(MusicTime time, int tick, int type) {
        super(time);
        AddressFormatter.checkParameter(type, "pedalEventType");
        this.tick = tick;
        this.type = type;
    }
}

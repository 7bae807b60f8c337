/*
 * Mutable per-channel volume, velocity and mute flag (defaults 90, 64, false), plus the caller's
 * event list, kept by reference.
 */
package app.audio2;

import java.util.ArrayList;

public final class ChannelState {
    public int volume = 90;
    public int velocity = 64;
    public boolean muted = false;
    public final ArrayList<TimedEvent> events;

    public ChannelState(ArrayList<TimedEvent> arrayList) {
        this.events = arrayList;
    }
}

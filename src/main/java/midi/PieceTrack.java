package midi;

import java.util.ArrayList;

/**
 * The events of one MIDI track chunk, in file order.
 */
public final class PieceTrack {
    public final ArrayList<TrackEvent> events;

    public PieceTrack(ArrayList<TrackEvent> events) {
        this.events = events;
    }
}

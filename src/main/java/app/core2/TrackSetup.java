package app.core2;

import talvavik.midi.ExtendedMidiWriter;
import talvavik.midi.MidiHeaders;
import talvavik.midi.PlainMidiWriter;

/**
 * The parts a MIDI file is written with: the header fields, the writer of the conductor track and
 * the writer of the staff tracks, all made with the setup.
 */
public final class TrackSetup {
    public final int kind;
    public final Object headers = new MidiHeaders();
    public final Object writer = new PlainMidiWriter();
    public final Object extendedWriter = new ExtendedMidiWriter();

    public TrackSetup(int kind) {
        this.kind = kind;
    }
}

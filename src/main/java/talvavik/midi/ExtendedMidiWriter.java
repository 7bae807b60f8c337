/*
 * A MidiTrackEncoder that also owns one EventBuffer and one ScoreHelpers, created with each
 * writer.
 */
package talvavik.midi;

import app.core2.ScoreHelpers;

public final class ExtendedMidiWriter extends MidiTrackEncoder {
    public final EventBuffer eventBuffer = new EventBuffer();
    public final ScoreHelpers tempoMap = new ScoreHelpers();
}

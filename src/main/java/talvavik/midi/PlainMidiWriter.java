/*
 * A MidiTrackEncoder that owns one ScoreLocator and one ChordHelper, created with each writer.
 */
package talvavik.midi;

import app.core2.ChordHelper;
import app.runtime.ScoreLocator;

public final class PlainMidiWriter extends MidiTrackEncoder {
    public final ScoreLocator eventSink = new ScoreLocator();
    public final ChordHelper timeCounter = new ChordHelper();
}

package app.core2;

import android.graphics.Paint;

import app.draw.TextRenderer;
import talvavik.midi.ExtendedMidiWriter;
import talvavik.midi.MidiHeaders;
import talvavik.midi.PlainMidiWriter;

/**
 * What a bar's tempo changes are drawn with: the glyph drawer for the note, the text renderer for
 * the value, and the paint of their highlight boxes. Kind 1 is the MIDI export's setup instead:
 * the header, the conductor-track writer and the staff-track writer.
 */
public final class TrackSetup {
    public final int kind;
    public final ChordDrawer drawer = new ChordDrawer(7);
    public final TextRenderer textRenderer = new TextRenderer();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Object headers;
    public final Object writer;
    public final Object extendedWriter;

    public TrackSetup(int kind) {
        this.kind = kind;
        this.headers = kind == 1 ? new MidiHeaders() : null;
        this.writer = kind == 1 ? new PlainMidiWriter() : null;
        this.extendedWriter = kind == 1 ? new ExtendedMidiWriter() : null;
    }
}

package app.core2;

import chord.playback.ChordSymbolVoicer;

/**
 * Turns the chord symbols of a bar into chords for playback through its voicer.
 */
public final class ChordSymbolSplitter {
    public final int kind;
    public final Object voicer = new ChordSymbolVoicer();

    public ChordSymbolSplitter(int kind) {
        this.kind = kind;
    }
}

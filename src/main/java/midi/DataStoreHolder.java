/*
 * Holds one PlaybackMidiBuilder, created with the holder and never reassigned.
 */
package midi;

import render.PlaybackMidiBuilder;

public final class DataStoreHolder {
    public final PlaybackMidiBuilder dataStore = new PlaybackMidiBuilder();
}

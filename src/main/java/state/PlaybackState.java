package state;

import androidx.lifecycle.i0_2;

/** The staff hit test's helper for a layer: positionHelper places a tap within a bar column. */
public final class PlaybackState {
    public final i0_2 positionHelper = new i0_2();
}

package app.core2;

import androidx.lifecycle.p_2;

import state.PlaybackState;

/** The helpers of one line's hit test: tempo lane, audio parts and staves. */
public final class LineHelpers {
    public final Object chordHelper = new ChordHitHelper();
    public final Object audioPartHelper = new AudioPartsHelper();
    public final Object staffHelper = new p_2(0, new PlaybackState());
}

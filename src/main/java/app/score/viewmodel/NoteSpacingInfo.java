package app.score.viewmodel;

import address.ChordAddress;

/**
 * The piano cursor state the layout reads: hasStem tells whether the piano cursor is shown (a
 * piano tool with the piano open), hasBeam the editor's spacing mode, position the chord the
 * cursor stands on (null for none).
 */
public final class NoteSpacingInfo {
    public final boolean hasStem;
    public final boolean hasBeam;
    public final ChordAddress position;

    public NoteSpacingInfo(boolean hasStem, boolean hasBeam, ChordAddress position) {
        this.hasStem = hasStem;
        this.hasBeam = hasBeam;
        this.position = position;
    }
}

package app.core2;

import java.util.List;

import midi.PieceTrack;
import midi.TimeBase;

/**
 * The tracks of a MIDI file with its time division; the first track carries tempo, meter, key and
 * markers in format 1 files.
 */
public final class ScoreTracks {
    public final List<PieceTrack> tracks;
    public final TimeBase timeBase;

    public ScoreTracks(List<PieceTrack> tracks, TimeBase timeBase) {
        this.tracks = tracks;
        this.timeBase = timeBase;
    }
}

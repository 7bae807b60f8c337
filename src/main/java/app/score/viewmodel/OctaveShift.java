package app.score.viewmodel;

/**
 * Octave line tool: the distance it shifts by.
 */
public enum OctaveShift {
    OCTAVE_8, OCTAVE_15, OCTAVE_22
}

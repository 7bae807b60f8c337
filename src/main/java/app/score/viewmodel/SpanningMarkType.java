package app.score.viewmodel;

/**
 * Connecting expression tool: the mark drawn from one chord to another.
 */
public enum SpanningMarkType {
    SLUR, GLISSANDO, OCTAVE_LINE, CRESCENDO, DECRESCENDO, ROLLED_CHORD
}

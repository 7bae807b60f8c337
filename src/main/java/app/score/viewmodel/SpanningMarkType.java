package app.score.viewmodel;

/**
 * Connecting expression tool: the mark drawn from one chord to another.
 */
public enum SpanningMarkType {
    SLUR, CRESCENDO, DECRESCENDO, OCTAVE_LINE, ROLLED_CHORD, GLISSANDO
}

package app.score.viewmodel;

/**
 * Connector drawn between two chords: ordinal 0 a slur, 1 a glissando.
 */
public enum LineConnectorType {
    SLUR, GLISSANDO
}

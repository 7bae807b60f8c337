package app.score.viewmodel;

/**
 * Octave line tool: whether the line shifts up (alta) or down (bassa).
 */
public enum VoiceRange {
    ALTA, BASSA
}

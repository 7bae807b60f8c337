package app.score.viewmodel;

/**
 * Rest duration tool, longest first.
 */
public enum NoteDuration {
    WHOLE, HALF, QUARTER, EIGHTH, SIXTEENTH, THIRTY_SECOND, SIXTY_FOURTH
}

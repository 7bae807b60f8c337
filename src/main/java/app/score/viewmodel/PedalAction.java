package app.score.viewmodel;

/**
 * Pedal tool: press or release.
 */
public enum PedalAction {
    PEDAL_DOWN, PEDAL_UP
}

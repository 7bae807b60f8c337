package app.score.viewmodel;

/**
 * Barline tool chosen on the barline toolbar, in the toolbar's order.
 */
public enum BarlineType {
    NORMAL, REPEAT_BACKWARD, REPEAT_FORWARD, DIFFERENT_ENDINGS, ENDING, DOUBLE, DOTTED, INVISIBLE
}

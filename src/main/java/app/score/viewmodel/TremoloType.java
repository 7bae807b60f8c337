package app.score.viewmodel;

/**
 * Tremolo tool: number of tremolo strokes, 0 removes it.
 */
public enum TremoloType {
    TREMOLO_0, TREMOLO_1, TREMOLO_2, TREMOLO_3
}

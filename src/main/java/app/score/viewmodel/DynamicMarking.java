package app.score.viewmodel;

/**
 * Text expression tool. The toolbar maps the ordinals to style and placement: 0 to 3 and 8 to 11 below, 4 to 7, 12 and 13 above; 12 and 13 regular, the rest italic.
 */
public enum DynamicMarking {
    CUSTOM, CRESC, DECRESC, DIM, ACCEL, RIT, RALL, A_TEMPO, LEGATO, MARC, ESPRESS, CANTABILE, ARCO, PIZZ
}

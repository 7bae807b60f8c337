/*
 * Lists the accidentals a note can carry, with NONE for no accidental at all.
 */
package app.score.viewmodel;

public enum Accidental {
    NONE, NATURAL, SHARP, FLAT, DOUBLE_SHARP, DOUBLE_FLAT
}

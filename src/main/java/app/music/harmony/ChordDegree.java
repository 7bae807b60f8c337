/*
 * Twelve values: six degrees C1 to C6 and one dominant for each.
 */
package app.music.harmony;

public enum ChordDegree {
    C1, C2, C3, C4, C5, C6,
    DOMINANT_OF_C1,
    DOMINANT_OF_C2,
    DOMINANT_OF_C3,
    DOMINANT_OF_C4,
    DOMINANT_OF_C5,
    DOMINANT_OF_C6
}

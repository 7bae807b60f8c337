/*
 * Articulation marks that an ArticulationList can hold for a note's decoration.
 */
package notation;

public enum Articulation {
    STACCATO,
    STACCATISSIMO,
    STRONG_ACCENT,
    ACCENT,
    TENUTO
}

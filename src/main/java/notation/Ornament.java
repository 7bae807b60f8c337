/*
 * Ornament marks collected in an OrnamentList within a note's decoration.
 */
package notation;

public enum Ornament {
    INVERTED_MORDENT,
    MORDENT,
    TRILL_MARK
}

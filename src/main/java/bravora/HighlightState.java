/*
 * Highlight states of a key: pressed, sounding on an even or odd staff, or none.
 */
package bravora;

public enum HighlightState {
    PRESSED,
    PLAYING_STAFF_0,
    PLAYING_STAFF_1,
    NONE
}

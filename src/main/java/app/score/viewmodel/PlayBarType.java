/*
 * Lists three play bar kinds: per bar column, per bar, and per chord.
 */
package app.score.viewmodel;

public enum PlayBarType {
    PLAY_BAR_COLUMN, PLAY_BAR, PLAY_CHORD
}

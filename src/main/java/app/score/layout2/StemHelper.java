package app.score.layout2;

/**
 * The stem step of the score renderer's helpers; the stems themselves are laid out by
 * ChordLineLayout.
 */
public final class StemHelper {
}

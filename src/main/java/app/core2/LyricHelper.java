package app.core2;

/**
 * The lyric step of the score renderer's helpers; the words under the chords are laid out by
 * BarLayout.
 */
public final class LyricHelper {
}

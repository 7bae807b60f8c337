package app.events;

/**
 * A slur's curve as the score view factory previews it.
 */
public interface Glyph extends CurvePath {
}

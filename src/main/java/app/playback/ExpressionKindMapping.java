package app.playback;

/**
 * Holds no fields or methods.
 */
public class ExpressionKindMapping {
}

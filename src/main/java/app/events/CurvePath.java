package app.events;

/**
 * A slur's curve as the highlight builder makes it.
 */
public interface CurvePath extends Curve {
}

package app.events;

/**
 * A slur's outline as the score view factory previews it.
 */
public interface Stroke extends CurveOutline {
}

package app.events;

/**
 * A slur's outline as the highlight builder makes it.
 */
public interface CurveOutline extends CurveShape {
}

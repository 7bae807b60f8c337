package app.events;

/**
 * The outline of a slur, drawn around its curve.
 */
public interface CurveShape {
}

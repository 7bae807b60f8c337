package app.events;

/**
 * The main curve of a slur.
 */
public interface Curve {
}

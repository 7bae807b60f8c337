package app.events;

/**
 * A series of values over the length of an audio part, such as its volume.
 */
public interface ValueSeries<T> {
}

package app.events;

/**
 * An element of a bar that an ElementEntry indexes.
 */
public interface Accent {
}

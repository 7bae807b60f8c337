package app.events;

/**
 * A colour of the sheet's view models: the same colours as Color.
 */
public interface Color2 extends Color {
}

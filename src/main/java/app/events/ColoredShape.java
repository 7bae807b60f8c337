package app.events;

/**
 * A filled shape of the sheet that has a colour.
 */
public interface ColoredShape {
}

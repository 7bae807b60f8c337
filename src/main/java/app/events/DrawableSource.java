package app.events;

/**
 * A drawable that a view model draws (the app's DrawableResource).
 */
public interface DrawableSource {
}

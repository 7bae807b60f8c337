package app.events;

/**
 * A colour of the sheet (the app's ArgbColor).
 */
public interface Color {
}

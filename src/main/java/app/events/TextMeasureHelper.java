package app.events;

/**
 * Measures a text at a scale (the app's TextMeasurer).
 */
public interface TextMeasureHelper {
    TextSize measure(String text, float scale);
}

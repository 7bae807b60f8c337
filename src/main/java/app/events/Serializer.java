package app.events;

/**
 * The JSON serializer as AppContainer.jsonHelper holds it; every JsonHelper and JsonSerializer
 * caller reads the same object.
 */
public interface Serializer extends JsonHelper {
}

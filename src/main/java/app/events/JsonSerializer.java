package app.events;

import kotlin.reflect.KClass;

/**
 * Turns model objects into JSON text and back (the app's GsonSerializer).
 */
public interface JsonSerializer {
    String serialize(Object value);

    <T> T deserialize(String json, KClass<T> clazz);
}

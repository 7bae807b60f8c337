package app.events;

import kotlin.reflect.KClass;

/**
 * The JSON serializer under the names its callers use.
 */
public interface JsonHelper extends JsonSerializer {
    default String toJson(Object value) {
        return serialize(value);
    }

    default <T> T fromJson(String json, KClass<T> clazz) {
        return deserialize(json, clazz);
    }

    default <T> T parse(String json, KClass<T> clazz) {
        return deserialize(json, clazz);
    }
}

/*
 * Maps enum constants to and from JSON strings in lower case. For each enum type Gson asks about,
 * create builds a table from each constant's lower-cased toString to the constant. The returned
 * adapter reads by lower-casing the incoming string and looking it up, and writes the lower-cased
 * form.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Reads and writes enum constants by their lower-case names, so that reading is case-insensitive.
 */
class EnumTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<T?> = type.getRawType() as Class<T?>
        // Returning null tells Gson this factory does not handle the type, so Gson tries other
        // adapters.
        if (!rawType.isEnum()) {
            return null
        }
        val lowercaseToConstant: MutableMap<String, T?> = HashMap()
        val enumConstants = rawType.getEnumConstants() ?: return null
        // Keys come from toString, so an enum that overrides toString is matched on that text. Two
        // constants whose texts differ only in case share one key, and the later one wins.
        for (constant in enumConstants) {
            lowercaseToConstant.put(normalizeName(constant ?: return null), constant)
        }
        return object : TypeAdapter<T>() {
            @Throws(IOException::class)
            override fun read(jsonReader: JsonReader): T? {
                return if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.nextNull()
                    null
                } else {
                    // Example: constant RED is keyed "red", so "Red" and "RED" both read as RED. A
                    // string that matches no key reads as null rather than failing.
                    lowercaseToConstant[normalizeName(jsonReader.nextString())]
                }
            }

            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                } else {
                    out.value(normalizeName(value as Any))
                }
            }
        }
    }

    companion object {
        fun normalizeName(obj: Any): String {
            // Locale.ROOT keeps the lower-casing the same whatever the default locale is.
            return obj.toString().lowercase(Locale.ROOT)
        }
    }
}

/*
 * Converts values to and from JSON strings with a Gson instance that writes dates in a fixed UTC
 * pattern and enums by lower-case name. serialize writes through a JsonWriter into a string, using
 * the value's runtime class. deserialize reads one value leniently, rejects trailing content and
 * boxes primitive target classes so the result can be cast. Both wrap stream errors in Gson's own
 * exception types.
 */
package app.json

import app.events.Serializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.io.StringReader
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.reflect.KClass

class GsonSerializer : Serializer {

    // Dates are written and read in UTC, the zone that the pattern's 'Z' names.
    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Both date adapters call dateFormat() on each use, so no SimpleDateFormat, which is not
     * thread-safe, is shared between calls.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(dateFormat().format(date)) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> dateFormat().parse(json.asString) })
        // A Gson is built here once and discarded before the enum factory is added
        .also { it.create() }
        .registerTypeAdapterFactory(EnumTypeAdapterFactory())
        .create()

    override fun serialize(value: Any?): String {
        // A null value has no runtime class to look up, so JsonNull is written instead, giving the
        // text null.
        return if (value == null) {
            val writer = StringWriter()
            try {
                val jsonWriter = gson.newJsonWriter(writer)
                gson.toJson(JsonNull.INSTANCE, jsonWriter)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
            writer.toString()
        } else {
            // The runtime class is used, so a subclass is written with its own fields rather than
            // only those of a supertype.
            val clazz: Class<*> = value.javaClass
            val writer = StringWriter()
            try {
                val jsonWriter = gson.newJsonWriter(writer)
                gson.toJson(value, clazz, jsonWriter)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
            writer.toString()
        }
    }

    override fun <T: Any> deserialize(json: String, clazz: KClass<T>): T {
        var clazz1: Class<*> = clazz.java
        val reader = StringReader(json)
        val jsonReader = gson.newJsonReader(reader)
        var object1: Any? = null
        val oldLenient = jsonReader.isLenient
        // Leniency is on only for this read, and the finally block restores it whether the read
        // succeeds or throws.
        jsonReader.isLenient = true
        var emptyDocument = true
        try {
            // peek runs before emptyDocument is cleared. If the input holds no value, peek throws
            // EOFException, which the handler swallows, leaving object1 null. An EOF raised later,
            // during the read itself, becomes a syntax error.
            jsonReader.peek()
            emptyDocument = false
            object1 = gson.getAdapter(TypeToken.get(clazz1)).read(jsonReader)
        } catch (e: EOFException) {
            if (!emptyDocument) throw JsonSyntaxException(e)
        } catch (e: IllegalStateException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonSyntaxException(e)
        } catch (e: AssertionError) {
            val error = AssertionError("AssertionError (GSON 2.8.6): " + e.message)
            error.initCause(e)
            throw error
        } finally {
            jsonReader.isLenient = oldLenient
        }
        // Trailing content is checked only after a non-null read. Example: reading "1 2" as Int
        // yields 1. The next peek then either finds a token other than END_DOCUMENT, raising
        // JsonIOException, or is rejected as malformed under the restored setting, raising
        // JsonSyntaxException.
        if (object1 != null) {
            try {
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonIOException("JSON document was not fully consumed.")
                }
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
        }
        // Class.cast fails for primitive classes, which have no instances: with int, a boxed
        // Integer would throw ClassCastException. So each primitive class is swapped for its
        // wrapper, and void for Void.
        if (clazz1 == Int::class.javaPrimitiveType) clazz1 =
            Int::class.javaObjectType else if (clazz1 == Float::class.javaPrimitiveType
        ) clazz1 =
            Float::class.javaObjectType else if (clazz1 == Byte::class.javaPrimitiveType
        ) clazz1 =
            Byte::class.javaObjectType else if (clazz1 == Double::class.javaPrimitiveType
        ) clazz1 =
            Double::class.javaObjectType else if (clazz1 == Long::class.javaPrimitiveType
        ) clazz1 =
            Long::class.javaObjectType else if (clazz1 == Char::class.javaPrimitiveType
        ) clazz1 =
            Char::class.javaObjectType else if (clazz1 == Boolean::class.javaPrimitiveType
        ) clazz1 =
            Boolean::class.javaObjectType else if (clazz1 == Short::class.javaPrimitiveType
        ) clazz1 =
            Short::class.javaObjectType else if (clazz1 == Void.TYPE
        ) clazz1 = Void::class.javaObjectType
        return clazz1.cast(object1) as T
    }
}

/*
 * Wraps a reflected Type after passing it through t7.a_2.a, and keeps the class that t7.a_2.e
 * derives from it along with its hash code. Equality and the string form are passed on to t7.a_2.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;


public final class TypeToken<T> {

    public final Type runtimeType;
    public final Class<? super T> rawType;

    public final int cachedHashCode;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        runtimeType = t7.a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        rawType = (Class<? super T>) t7.a_2.e(runtimeType);
        cachedHashCode = runtimeType.hashCode();
    }

    public TypeToken(Type type) {
        // requireNonNull rejects a null type with NullPointerException before any conversion.
        runtimeType = t7.a_2.a(Objects.requireNonNull(type));
        rawType = (Class<? super T>) t7.a_2.e(runtimeType);
        cachedHashCode = runtimeType.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && t7.a_2.c(runtimeType, ((TypeToken<?>) o).runtimeType);
    }

    @Override
    public final int hashCode() {
        return cachedHashCode;
    }

    @Override
    public final String toString() {
        return t7.a_2.h(runtimeType);
    }

}

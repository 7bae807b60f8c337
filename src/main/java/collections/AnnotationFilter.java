package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The elements of a given class, in order (kotlin's filterIsInstance into a new list).
 */
public final class AnnotationFilter {
    private AnnotationFilter() {
    }

    public static <R> ArrayList<R> filterIsInstance(Iterable<?> iterable, Class<R> klass) {
        return (ArrayList<R>) CollectionsKt.filterIsInstanceTo(iterable, new ArrayList<R>(), klass);
    }

    public static <R> ArrayList<R> filterByType(Iterable<?> iterable, Class<R> klass) {
        return filterIsInstance(iterable, klass);
    }
}

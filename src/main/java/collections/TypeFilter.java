/*
 * Static forwarding only: a new ArrayList of the elements that are instances of klass, in source
 * order.
 */
package collections;

import java.util.ArrayList;

/**
 * Another name for AnnotationFilter.filterIsInstance.
 */
public final class TypeFilter {
    private TypeFilter() {
    }

    public static <R> ArrayList<R> filterIsInstance(Iterable<?> iterable, Class<R> klass) {
        return AnnotationFilter.filterIsInstance(iterable, klass);
    }
}

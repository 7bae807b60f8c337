package app.annotations;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** The items of a list that are of one class, in list order. */
public final class AnnotationFilter {
    private AnnotationFilter() {
    }

    public static <T> ArrayList<T> filterIsInstance(Iterable<?> items, Class<T> type) {
        return (ArrayList<T>) CollectionsKt.filterIsInstanceTo(items, new ArrayList<T>(), type);
    }

    public static <T> ArrayList<T> filterByType(Iterable<?> items, Class<T> type) {
        return filterIsInstance(items, type);
    }
}

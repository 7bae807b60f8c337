package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Hands on to Kotlin's collection functions; the source comes first, the list it fills second. */
public final class CollectionAddUtils {
    private CollectionAddUtils() {
    }

    public static void addAll(Iterable source, Collection destination) {
        CollectionsKt.addAll(destination, source);
    }

    public static void copyInto(Iterable source, Collection destination) {
        CollectionsKt.addAll(destination, source);
    }

    public static Object removeFirst(List list) {
        return CollectionsKt.removeFirst(list);
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }
}

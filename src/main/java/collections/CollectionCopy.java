package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The project's names for kotlin-stdlib's size hint of an iterable (its size when it is a
 * collection, else 10) and for first(); each hands on to kotlin.collections.
 */
public final class CollectionCopy {
    private CollectionCopy() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int collectionSize(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int initialCapacity(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int copyOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int capacityOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeHint(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}

package collections;

/**
 * Another name for CollectionCopy's size hint (kotlin's collectionSizeOrDefault with 10).
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOf(Iterable<?> iterable) {
        return CollectionCopy.collectionSizeOrDefault(iterable);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionCopy.collectionSizeOrDefault(iterable);
    }
}

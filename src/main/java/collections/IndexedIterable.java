package collections;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * Each element of the source with its index (kotlin's withIndex); every iterator starts again at
 * index 0.
 */
public final class IndexedIterable<T> implements Iterable<IndexedValue<T>> {
    private final Iterable<? extends T> source;

    public IndexedIterable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public Iterator<IndexedValue<T>> iterator() {
        return CollectionsKt.withIndex((Iterable<T>) source).iterator();
    }
}

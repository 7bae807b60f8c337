/*
 * Static wrappers that let Java callers reach kotlin.collections extension functions as ordinary
 * calls, with several names sharing one body. No method keeps state, so calls can come in any
 * order; intersect and mergeLists copy the kotlin result into a new ArrayList, and withIndex wraps
 * its input instead of calling kotlin.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The project's names for kotlin-stdlib's list and iterable functions; each hands on to
 * kotlin.collections.
 */
public final class ListAccess {
    private ListAccess() {
    }

    /**
     * On an empty list kotlin's first throws NoSuchElementException; getFirst, elementOf, item and
     * pickElement behave the same.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T getFirst(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T elementOf(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T item(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T pickElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * Throws NoSuchElementException on an empty list, as getLast does.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T getLast(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> lists) {
        // The raw cast hands the nested wildcard type to kotlin's flatten; inner iterables are
        // joined in outer order, so [[1, 2], [3]] gives [1, 2, 3].
        return CollectionsKt.flatten((Iterable) lists);
    }

    /** The elements of first that second also holds, in first's order, each once. */
    public static <T> ArrayList<T> intersect(Iterable<? extends T> first, Iterable<? extends T> second) {
        // Example: first [3, 1, 3, 2] and second [2, 3] give [3, 2].
        return new ArrayList<>(CollectionsKt.intersect((Iterable<T>) first, (Iterable<T>) second));
    }

    /** first's elements, then second's, in a new list. */
    public static <T> ArrayList<T> mergeLists(Collection<? extends T> first, Iterable<? extends T> second) {
        return new ArrayList<>(CollectionsKt.plus((Collection<T>) first, (Iterable<T>) second));
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus((Collection<T>) first, (Iterable<T>) second);
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable iterable) {
        // Null for an empty iterable; minOrNull below likewise.
        return CollectionsKt.maxOrNull((Iterable<T>) iterable);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable iterable) {
        return CollectionsKt.minOrNull((Iterable<T>) iterable);
    }

    public static int sizeOf(Iterable<?> iterable) {
        // A Collection's size, else 10, the same hint CollectionCopy gives.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // kotlin's sortedWith is stable, so elements the comparator ties keep their input order.
        return CollectionsKt.sortedWith((Iterable<T>) iterable, comparator);
    }

    public static float[] toFloatArray(Collection<Float> collection) {
        return CollectionsKt.toFloatArray(collection);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> IndexedIterable<T> withIndex(Iterable<? extends T> iterable) {
        // Each call of iterator() on the result restarts at index 0 over iterable as it is at that
        // moment.
        return new IndexedIterable<>(iterable);
    }
}

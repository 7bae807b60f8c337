package collections;

import app.core2.TalvaVikHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import kotlin.collections.EmptyList;

/**
 * Utility functions operating on Collections.
 */
public final class CollectionUtils extends CollectionBase {
    /**
     * Iterable to list
     */
    public static final List toList(Sequence source) {
        ArrayList arrayList = new ArrayList();
        // Drains the whole sequence first, so an endless one never returns.
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            arrayList.add(obj);
        }
        // Empty input yields the shared EmptyList, one element a singleton list, and more the
        // ArrayList built above.
        int size = arrayList.size();
        List list = EmptyList.INSTANCE;
        if (size != 0) {
            if (size == 1) {
                list = TalvaVikHelpers.singletonListOf(arrayList.get(0));
            } else {
                list = arrayList;
            }
        }
        return list;
    }

    /** The elements as a fixed-size list over the same array (kotlin's listOf(vararg)). */
    public static final <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** Adds every element of source to destination, in order, and returns destination. */
    public static final <T, C extends Collection<? super T>> C copyInto(Iterable<? extends T> source, C destination) {
        CollectionsKt.addAll(destination, source);
        return destination;
    }
}

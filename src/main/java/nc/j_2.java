package nc;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Mutable-collection helpers of kotlin.collections.CollectionsKt under their short names. */
public final class j_2 {

    private j_2() {
    }

    /** Adds every element of {@code elements} to {@code destination} (addAll). */
    public static <T> boolean z0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** removeFirst. */
    public static <T> T A0(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }

    /** removeLast. */
    public static <T> T B0(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}

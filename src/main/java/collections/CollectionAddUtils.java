package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The project's names for kotlin-stdlib's addAll, removeFirst and removeLast. addAll, addAllTo and
 * copyInto all take the source first and add its elements to the destination.
 */
public final class CollectionAddUtils {
    private CollectionAddUtils() {
    }

    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, source);
    }

    public static <T, C extends Collection<? super T>> C addAllTo(Iterable<? extends T> source, C destination) {
        CollectionsKt.addAll(destination, source);
        return destination;
    }

    public static <T, C extends Collection<? super T>> C copyInto(Iterable<? extends T> source, C destination) {
        CollectionsKt.addAll(destination, source);
        return destination;
    }

    public static <T> T removeFirst(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }

    public static <T> T removeLast(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}

package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The project's names for kotlin-stdlib's addAll, removeFirst and removeLast. addAll takes the
 * destination first; addAllTo and copyInto take the source first.
 */
public final class CollectionAddUtils {
    private CollectionAddUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> destination, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(destination, elements);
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

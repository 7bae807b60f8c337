package nc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/** Read-only collection functions of kotlin.collections.CollectionsKt under their short names. */
public final class m_2 {

    private m_2() {
    }

    /** first. */
    public static <T> T D0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /**
     * joinToString; bits of {@code mask} set mean the default for separator (1), prefix (2),
     * postfix (4), limit (8) and truncated (16).
     */
    public static <T> String F0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...", transform);
    }

    /** last. */
    public static <T> T G0(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    /** maxOrNull. */
    public static <T extends Comparable<? super T>> T H0(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** maxOrNull of floats. */
    public static Float I0(Iterable<Float> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** minOrNull. */
    public static <T extends Comparable<? super T>> T J0(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    /** minus: the elements of {@code iterable} that {@code elements} does not hold. */
    public static <T> ArrayList<T> L0(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return new ArrayList<>(CollectionsKt.minus(iterable, elements));
    }

    /** sortedWith. */
    public static <T> List<T> M0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toByteArray. */
    public static byte[] N0(Collection<Byte> collection) {
        return CollectionsKt.toByteArray(collection);
    }

    /** sorted. */
    public static <T extends Comparable<? super T>> List<T> Q0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toMutableList (the copy that reversed() then reverses in place). */
    public static <T> List<T> R0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** withIndex. */
    public static <T> Iterable<IndexedValue<T>> S0(Iterable<? extends T> iterable) {
        return CollectionsKt.withIndex(iterable);
    }

    public static float[] toFloatArray(Collection<Float> collection) {
        return CollectionsKt.toFloatArray(collection);
    }
}

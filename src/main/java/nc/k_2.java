package nc;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's filterIsInstance under its short name. */
public final class k_2 {

    private k_2() {
    }

    public static <R> ArrayList<R> C0(Iterable<?> iterable, Class<R> klass) {
        return CollectionsKt.filterIsInstanceTo(iterable, new ArrayList<R>(), klass);
    }
}

package nc;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault under its short name. */
public final class h {

    private h() {
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int x0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

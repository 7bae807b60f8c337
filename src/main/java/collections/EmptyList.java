package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin-stdlib's shared empty list under the two names its callers use.
 */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List empty = INSTANCE;

    private EmptyList() {
    }
}

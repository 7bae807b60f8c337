package nc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its short name: {@code a} is the shared empty list. */
public final class o_2 {

    public static final List a = CollectionsKt.emptyList();

    private o_2() {
    }
}

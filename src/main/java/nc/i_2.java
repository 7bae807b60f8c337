package nc;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's sortWith under its short name. */
public final class i_2 {

    private i_2() {
    }

    public static <T> void y0(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}

package nc;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt's mapOf(pair) under its short name. */
public final class v_2 {

    private v_2() {
    }

    public static <K, V> Map<K, V> f0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}

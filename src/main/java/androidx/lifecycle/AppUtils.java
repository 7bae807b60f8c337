/*
 * Static forwarders that pass their arguments on to the same-named i0_2 method and return its
 * result, holding no state.
 */
package androidx.lifecycle;

import app.math.Fraction;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

/**
 * i0_2's helpers under the name some callers use.
 */
public final class AppUtils {
    public static float timeToX(Fraction time, SortedMap sortedMap) {
        return i0_2.timeToX(time, sortedMap);
    }

    /**
     * ts goes on to i0_2 as one array, not spread out.
     */
    public static boolean isOneOf(Object $this$isOneOf, Object... ts) {
        return i0_2.isOneOf($this$isOneOf, ts);
    }

    public static ArrayList toArrayList(List list) {
        return i0_2.toArrayList(list);
    }
}

package match;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Whether a (step, alteration) pair is the given step with the given alteration. */
public final class PairMatcher {
    private PairMatcher() {
    }

    public static boolean matches(int step, Object alteration, Pair pair) {
        return Intrinsics.areEqual(pair, new Pair(Integer.valueOf(step), alteration));
    }

    /** Whether a pair of note names is the given two names, in that order. */
    public static boolean checkNames(Object first, Object second, common.Pair<?, ?> pair) {
        return Intrinsics.areEqual(pair.first, first) && Intrinsics.areEqual(pair.second, second);
    }
}

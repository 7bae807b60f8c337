package chord.playback;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the Function1 function to Predicate. invoke must return a non-null Boolean or the unboxing
 * fails.
 */
public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(NoteMatcher noteMatcher) {
        this.function = noteMatcher;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}

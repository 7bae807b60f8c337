/*
 * Adapts a Kotlin one-argument function, here an EndingOverlapFilter, to
 * java.util.function.Predicate by invoking it and unboxing the result; a non-Boolean result would
 * throw ClassCastException.
 */
package app.ui.handlers;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(EndingOverlapFilter function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}

/*
 * Adapts a Kotlin one-argument function that returns a Boolean into a
 * java.util.function.Predicate, for use with calls such as removeIf. test unboxes the result, so a
 * null or non-Boolean return throws.
 */
package app.ui.handlers;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter2 implements Predicate {
    public final Function1 function;

    public PredicateAdapter2(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}

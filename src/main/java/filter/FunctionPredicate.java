/*
 * Adapts a UnaryFunction to java.util.function.Predicate so it can be passed to collection filters
 * such as removeIf.
 */
package filter;

import functions.UnaryFunction;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final UnaryFunction function;

    public FunctionPredicate(final UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object obj) {
        final UnaryFunction function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function must return a Boolean. A null result fails on unboxing, and any other type
        // fails the cast.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}

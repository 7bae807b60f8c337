package app.connect;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor accepts only a FilterFunction, which has to be a Function1 for the assignment to
 * compile. A null result throws when unboxed.
 */
public final class FilterPredicate implements Predicate {
    public final Function1 function;

    public FilterPredicate(FilterFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 elementFunction = this.function;
        Intrinsics.checkNotNullParameter(elementFunction, "$tmp0");
        return (Boolean) elementFunction.invoke(obj);
    }
}

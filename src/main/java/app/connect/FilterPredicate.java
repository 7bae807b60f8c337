package app.connect;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 into a Predicate. A null result throws when unboxed.
 */
public final class FilterPredicate implements Predicate {
    public final Function1 function;

    public FilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 elementFunction = this.function;
        Intrinsics.checkNotNullParameter(elementFunction, "$tmp0");
        return (Boolean) elementFunction.invoke(obj);
    }
}

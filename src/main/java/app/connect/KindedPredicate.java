/*
 * Adapts a Function1 into a Java Predicate and keeps an int kind beside it; test invokes the
 * function and unboxes its Boolean result.
 */
package app.connect;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KindedPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public KindedPredicate(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // Each branch invokes the wrapped function the same way, so for a given element every kind
        // value gives the same result.
        switch (kind) {
            case 0: {
                Function1 elementFunction2 = this.function;
                Intrinsics.checkNotNullParameter(elementFunction2, "$tmp0");
                return (Boolean) elementFunction2.invoke(obj);
            }
            default: {
                Function1 elementFunction3 = this.function;
                Intrinsics.checkNotNullParameter(elementFunction3, "$tmp0");
                return (Boolean) elementFunction3.invoke(obj);
            }
        }
    }
}

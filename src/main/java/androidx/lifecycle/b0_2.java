/*
 * Holds one shared instance of a one-argument lambda. Given a non-null InitializerBuilder
 * receiver, it ignores the receiver and returns a new d0_2.
 */
package androidx.lifecycle;

import functions.Initializer;

import initializer.InitializerBuilder;

import kotlin.jvm.internal.Lambda;
import intrinsics.NullChecks;

public final class b0_2 extends Lambda implements Initializer {
    public static final b0_2 instance;
    static {
        instance = new b0_2();
    }

    public b0_2() {
        // The arity 1 passed to Lambda matches the single receiver argument that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        InitializerBuilder initializer = (InitializerBuilder) o;
        NullChecks.checkParameterNotNull(initializer, "$this$initializer");
        return new d0_2();
    }
}

package functions;

/** A one-argument function: the same as Action (kotlin.jvm.functions.Function1). */
public interface UnaryFunction<P1, R> extends Action<P1, R> {
}

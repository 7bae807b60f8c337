package functions;

/** A one-argument function that builds a value: the same as Action (kotlin.jvm.functions.Function1). */
public interface Initializer<P1, R> extends Action<P1, R> {
}

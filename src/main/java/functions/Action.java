package functions;

/** A one-argument function: kotlin.jvm.functions.Function1 under this package's name. */
public interface Action<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

package functions;

/** A function of no arguments: kotlin.jvm.functions.Function0 under this package's name. */
public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}

package functions;

/** A suspending block (receiver, continuation): kotlin.jvm.functions.Function2 under this package's name. */
public interface SuspendAction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

package wc;

/** kotlin.jvm.functions.Function0 whose invoke goes by the short name {@code a}. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {

    R a();

    @Override
    default R invoke() {
        return a();
    }
}

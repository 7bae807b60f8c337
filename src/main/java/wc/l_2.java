package wc;

/**
 * kotlin.jvm.functions.Function1 under its short name, for classes that implement it. Fields and
 * parameters name kotlin.jvm.functions.Function1 itself, so that any Function1 fits them.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

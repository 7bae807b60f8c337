package xc;

/** kotlin.jvm.internal.Lambda as this package names it. */
public abstract class Lambda<R> extends k_2<R> {

    public Lambda(int arity) {
        super(arity);
    }
}

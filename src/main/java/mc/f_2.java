package mc;

/** kotlin.Unit under its short name: {@code a} is Unit.INSTANCE. Where Unit is meant as a type, the code names kotlin.Unit. */
public final class f_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private f_2() {
    }
}

package xc;

/** kotlin.jvm.internal.Intrinsics as this package names it: the same checks as j_2. */
public final class Intrinsics extends j_2 {

    private Intrinsics() {
    }
}

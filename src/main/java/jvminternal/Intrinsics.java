package jvminternal;

/** kotlin.jvm.internal.Intrinsics as this package names it: the same checks as checks.NullChecks. */
public final class Intrinsics extends checks.NullChecks {

    private Intrinsics() {
    }
}

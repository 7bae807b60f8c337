package app.nullness;

/** The same null checks as checks.NullChecks, under this package's name. */
public final class NullChecks extends checks.NullChecks {

    private NullChecks() {
    }
}

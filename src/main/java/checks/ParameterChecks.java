package checks;

/** Parameter null checks: the same as NullChecks. */
public final class ParameterChecks extends NullChecks {

    private ParameterChecks() {
    }
}

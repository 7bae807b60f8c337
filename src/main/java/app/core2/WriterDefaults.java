package app.core2;

/** The value a JSON writer starts from. */
public final class WriterDefaults {
    public static final Object DEFAULT_VALUE = new Object();

    private WriterDefaults() {
    }
}

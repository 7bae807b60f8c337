package app.events;

/**
 * Records an exception that was caught and handled.
 */
public interface Logger2 {
    void logException(Throwable throwable);

    default void log(Throwable throwable) {
        logException(throwable);
    }
}

package app.core2;

/** Sends a report. */
public interface Reporter {
    void report();
}

package app.core2;

/** Owns a sink for new sessions. */
public class SessionSource {
    public Object sink;
}

package app.core2;

/** Takes the session it is handed. */
public interface SessionSink {
    void accept(Session session);
}

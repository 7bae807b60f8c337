package app.core2;

/** Receives one event. */
public interface EventHandler {
    void handleEvent(Object event);
}

package app.core2;

/** Tells that a script engine session is ready. */
public interface JsEngineEvent {
    Session getSession();
}

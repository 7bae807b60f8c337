package app.core2;

/** The owner of the script engine sessions. */
public class JsSessionOwner extends SessionSource {
}

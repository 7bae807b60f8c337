package app.core2;

/** A session of a script engine. */
public interface Session {
}

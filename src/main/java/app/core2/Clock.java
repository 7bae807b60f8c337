package app.core2;

/**
 * The object AppContext.clock and ChordLayout.cursor hold. No caller reads a member of it; the
 * release build kept only its construction.
 */
public final class Clock {
}

package app.core2;

/**
 * Lays out the tempo lanes of a line's bars and reads a MusicXML document's header; its work
 * runs inline at the callers, which only hold an instance.
 */
public final class EndingLayout {
}

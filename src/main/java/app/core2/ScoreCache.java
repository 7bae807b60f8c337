package app.core2;

/**
 * Reads a MusicXML measure's note elements; its work runs inline at the caller, which only holds
 * an instance.
 */
public final class ScoreCache {
}

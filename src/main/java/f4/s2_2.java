package f4;

/**
 * The tempo step of a MusicXML import; MusicXmlImporter turns the sound tempos into tempo
 * changes.
 */
public final class s2_2 {
}

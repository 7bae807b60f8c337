package convert

/**
 * The conversion step of a MusicXML import; MusicXmlImporter.importXml builds the piece.
 */
class ScoreConverter(@JvmField val kind: Int)

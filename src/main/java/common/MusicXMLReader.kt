package common

import com.prisadex.talvavik.model.Name_370_371_372
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException

/**
 * Reads the parts of a MusicXML note: its step and alteration as a note name.
 */
class MusicXMLReader {
    companion object {
        /** Step C to B with an alteration from -2 to 2 (null is natural); anything else throws. */
        @JvmStatic
        fun noteName(step: String, alter: Int?): Name_370_371_372 {
            val accidental = when (alter ?: 0) {
                0 -> "NATURAL"
                1 -> "SHARP"
                -1 -> "FLAT"
                2 -> "DOUBLE_SHARP"
                -2 -> "DOUBLE_FLAT"
                else -> throw MusicXMLImportException()
            }
            if (step.length != 1 || step[0] !in 'A'..'G') {
                throw MusicXMLImportException()
            }
            return Name_370_371_372.valueOf(step + "_" + accidental)
        }
    }
}

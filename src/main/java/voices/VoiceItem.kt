package voices

import notation.Clef
import notation.NoteDecoration
import notation.Ornamentation
import notation.Syllable

/**
 * One step of a MusicXML measure in reading order: a chord (a note and the chord-flagged notes
 * after it) or a move of the time position.
 */
sealed class VoiceItem {
    /**
     * duration is in divisions; timeModification keeps actual notes in line, normal notes in
     * column and the normal type in text; staff counts from 1; x is the default-x position.
     */
    class Chord(
        @JvmField val pitches: List<Ornamentation>,
        @JvmField val duration: Int,
        @JvmField val timeModification: Clef?,
        @JvmField val staff: Int,
        @JvmField val x: Float?,
        @JvmField val lyrics: List<Syllable>,
        @JvmField val notations: List<NoteDecoration>
    ) : VoiceItem()

    /** A forward or backup, by duration divisions. */
    class Move(@JvmField val direction: Direction, @JvmField val duration: Int) : VoiceItem() {
        enum class Direction { FORWARD, BACKUP }
    }
}

package com.prisadex.talvavik.model

/**
 * Equality and hashCode cover every field, so mutating one changes the hash of a stored key.
 */
data class FullChord(
    var chordId: ChordId,
    var duration: DurationValue,
    var addedManually: Boolean,
    var notes: ArrayList<Note2>,
    val articulations: ArrayList<Articulation2>,
    val chordWords: ArrayList<ChordWord>,
    var highlightedNotes: ArrayList<Note2>,
    var highlight: Highlight,
    var beamKind: ChordBeamKind,
    val fingerNumbers: ArrayList<FingerNumber>,
    var chordLineDirectionKind: ChordLineDirectionKind,
    var rolledChordMarkings: ArrayList<RolledChordMarking>
)

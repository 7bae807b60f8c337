/*
 * Chord model with the same fields as Chord_237_238 plus finger numbers.
 */
package com.prisadex.talvavik.model

data class Chord_245_246(
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_237_238>,
    val articulations: ArrayList<Articulation_39>,
    val chordWords: ArrayList<ChordWord_64>,
    var highlightedNotes: ArrayList<Note_237_238>,
    var highlight: Highlight_17,
    var beamKind: ChordBeamKind_128,
    val fingerNumbers: ArrayList<FingerNumber_245_246>
)

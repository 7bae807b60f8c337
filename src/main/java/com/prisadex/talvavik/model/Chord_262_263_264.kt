/*
 * Holds the same chord state as Chord_247_248 and differs only in the element type of its
 * articulations list.
 */
package com.prisadex.talvavik.model

/**
 * Lists declared val keep their reference but can still change in place, while var lists can also
 * be reassigned.
 */
data class Chord_262_263_264(
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_237_238>,
    val articulations: ArrayList<Articulation_262_263_264>,
    val chordWords: ArrayList<ChordWord_64>,
    var highlightedNotes: ArrayList<Note_237_238>,
    var highlight: Highlight_17,
    var beamKind: ChordBeamKind_128,
    val fingerNumbers: ArrayList<FingerNumber_245_246>,
    var chordLineDirectionKind: ChordLineDirectionKind_247_248
)

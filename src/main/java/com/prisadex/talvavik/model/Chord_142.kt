/*
 * Same chord shape as Chord_128 but built on Note_142 notes; data-class equality compares every
 * field, list contents included.
 */
package com.prisadex.talvavik.model

data class Chord_142(
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_142>,
    val articulations: ArrayList<Articulation_39>,
    val chordWords: ArrayList<ChordWord_64>,
    var highlightedNotes: ArrayList<Note_142>,
    var highlight: Highlight_17,
    var beamKind: ChordBeamKind_128
)

/*
 * Chord record with chord words added; no field has a default, so every argument must be passed.
 */
package com.prisadex.talvavik.model

data class Chord_64 (
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_17>,
    val articulations: ArrayList<Articulation_39>,
    val chordWords: ArrayList<ChordWord_64>,
    var highlightedNotes: ArrayList<Note_17>,
    var highlight: Highlight_17
)

/*
 * Holds a chord's identity, duration, notes, articulations and highlight state in a data class.
 */
package com.prisadex.talvavik.model

/**
 * Defaults are evaluated per construction, so each chord gets its own empty lists.
 */
data class Chord_53 (
    var chordId: ChordId_53,
    var duration: Duration_46,
    var addedManually: Boolean,
    var notes: ArrayList<Note_17> = ArrayList(),
    val articulations: ArrayList<Articulation_39> = ArrayList(),

    var highlightedNotes: ArrayList<Note_17> = ArrayList(),
    var highlight: Highlight_17 = Highlight_17.NONE
    )

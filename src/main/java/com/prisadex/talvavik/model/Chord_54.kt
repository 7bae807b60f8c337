/*
 * Holds one chord's id, duration, notes, articulations and highlight state; only the first three
 * fields lack defaults.
 */
package com.prisadex.talvavik.model

data class Chord_54 (
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_17> = ArrayList(),
    val articulations: ArrayList<Articulation_39> = ArrayList(),
    var highlightedNotes: ArrayList<Note_17> = ArrayList(),
    var highlight: Highlight_17 = Highlight_17.NONE
)

/*
 * Groups a chord's Note_17 notes with duration, articulations, words, highlight and beaming; the
 * articulations and chordWords lists can be mutated but never replaced.
 */
package com.prisadex.talvavik.model

data class Chord_128(
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_17>,
    val articulations: ArrayList<Articulation_39>,
    val chordWords: ArrayList<ChordWord_64>,
    var highlightedNotes: ArrayList<Note_17>,
    var highlight: Highlight_17,
    var beamKind: ChordBeamKind_128
)

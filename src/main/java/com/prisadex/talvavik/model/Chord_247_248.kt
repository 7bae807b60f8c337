/*
 * Holds a chord's editable state as a plain record with no logic of its own.
 */
package com.prisadex.talvavik.model

/**
 * The generated copy() is shallow, so copies share these ArrayList instances, and equality
 * compares the lists by their contents.
 */
data class Chord_247_248(
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_237_238>,
    val articulations: ArrayList<Articulation_39>,
    val chordWords: ArrayList<ChordWord_64>,
    var highlightedNotes: ArrayList<Note_237_238>,
    var highlight: Highlight_17,
    var beamKind: ChordBeamKind_128,
    val fingerNumbers: ArrayList<FingerNumber_245_246>,
    var chordLineDirectionKind: ChordLineDirectionKind_247_248
)

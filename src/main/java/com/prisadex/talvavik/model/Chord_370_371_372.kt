/*
 * Holds one chord as a data class whose constructor takes every field, so generated equality,
 * hashing and copy cover notes, beaming, fingering and line direction alike.
 */
package com.prisadex.talvavik.model

data class Chord_370_371_372(
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: java.util.ArrayList<Note_370_371_372>,
    val articulations: java.util.ArrayList<Articulation_262_263_264>,
    val chordWords: java.util.ArrayList<ChordWord_64>,
    var highlightedNotes: java.util.ArrayList<Note_370_371_372>,
    var highlight: Highlight_17,

    var beamKind: ChordBeamKind_128,
    val fingerNumbers: java.util.ArrayList<FingerNumber_245_246>,
    var chordLineDirectionKind: ChordLineDirectionKind_247_248,
)

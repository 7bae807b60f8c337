/*
 * A chord of format 460_461_462, with id, beaming, finger numbers, chord words and rolled
 * markings; no field has a default, so callers pass all twelve, and copy() shares the lists.
 */
package com.prisadex.talvavik.model

data class Chord_460_461_462(
    var chordId: ChordId_53,
    var duration: Duration_54,
    var addedManually: Boolean,
    var notes: ArrayList<Note_370_371_372>,
    val articulations: ArrayList<Articulation_262_263_264>,
    val chordWords: ArrayList<ChordWord_64>,
    var highlightedNotes: ArrayList<Note_370_371_372>,
    var highlight: Highlight_17,
    var beamKind: ChordBeamKind_128,
    val fingerNumbers: ArrayList<FingerNumber_245_246>,
    var chordLineDirectionKind: ChordLineDirectionKind_247_248,
    var rolledChordMarkings: ArrayList<RolledChordMarking_460_461_462>
)

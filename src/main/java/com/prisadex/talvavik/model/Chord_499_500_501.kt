/*
 * Holds one chord's data as a data class: its notes and duration plus markings, highlighting,
 * beaming, fingering, line direction, rolls and tremolos, all required with no defaults.
 */
package com.prisadex.talvavik.model

/**
 * Equality and hashCode compare every constructor field, highlight included; copy() reuses the
 * same list instances.
 */
data class Chord_499_500_501(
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

    var rolledChordMarkings: ArrayList<RolledChordMarking_460_461_462>,

    var tremoloKinds: ArrayList<TremoloKind_499_500_501>
    )

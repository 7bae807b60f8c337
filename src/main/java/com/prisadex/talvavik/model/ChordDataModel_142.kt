package com.prisadex.talvavik.model

import java.util.ArrayList

/**
 * Null and empty lists compare unequal, so pick one form for absent notes, articulations or words.
 */
data class ChordDataModel_142 (
    var position: Long,
    var duration: DurationDataModel_54,
    var dots: Int,
    var notes: ArrayList<NoteDataModel_142>?,
    val articulations: ArrayList<ArticulationDataModel_39>?,
    val words: ArrayList<ChordWordDataModel_64>?,
    var graceNotes: ArrayList<NoteDataModel_142>?,
    var highlight: HighlightDataModel_17,
    var beamKind: ChordBeamKindDataModel_128
)

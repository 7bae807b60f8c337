package com.prisadex.talvavik.model

import java.util.ArrayList

/**
 * Same fields as ChordDataModel_142, but equals never matches an instance of that class.
 */
data class ChordDataModel_237_238(
    var position: Long,
    var duration: DurationDataModel_54,
    var dots: Int,
    var notes: ArrayList<NoteDataModel_237_238>?,
    val articulations: ArrayList<ArticulationDataModel_39>?,
    val words: ArrayList<ChordWordDataModel_64>?,
    var graceNotes: ArrayList<NoteDataModel_237_238>?,
    var highlight: HighlightDataModel_17,
    var beamKind: ChordBeamKindDataModel_128
)

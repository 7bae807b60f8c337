/*
 * Data class of nine properties, two of them nullable NoteDataModel_142 lists beside nullable
 * articulation and word lists, all used by equals and copy.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class ChordDataModel_142 (
    var a: Long,
    var b: DurationDataModel_54,
    var c: Int,
    var d: ArrayList<NoteDataModel_142>?,
    val e: ArrayList<ArticulationDataModel_39>?,
    val f: ArrayList<ChordWordDataModel_64>?,
    var g: ArrayList<NoteDataModel_142>?,
    var h: HighlightDataModel_17,
    var i: ChordBeamKindDataModel_128
)

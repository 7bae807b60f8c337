/*
 * Same nine-property shape as ChordDataModel_142, but its two nullable note lists hold
 * NoteDataModel_237_238, so values of the two classes are never equal.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class ChordDataModel_237_238(
    var a: Long,
    var b: DurationDataModel_54,
    var c: Int,
    var d: ArrayList<NoteDataModel_237_238>?,
    val e: ArrayList<ArticulationDataModel_39>?,
    val f: ArrayList<ChordWordDataModel_64>?,
    var g: ArrayList<NoteDataModel_237_238>?,
    var h: HighlightDataModel_17,
    var i: ChordBeamKindDataModel_128
)

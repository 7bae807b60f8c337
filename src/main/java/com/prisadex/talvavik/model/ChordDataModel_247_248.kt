/*
 * Adds a non-null eleventh property to the ten of ChordDataModel_245_246; instances of the two
 * classes never compare equal.
 */
package com.prisadex.talvavik.model

/**
 * Lists stay mutable behind val.
 */
data class ChordDataModel_247_248(
    val a: Long,
    val b: DurationDataModel_54,
    val c: Int,
    val d: ArrayList<NoteDataModel_237_238>?,
    val e: ArrayList<ArticulationDataModel_39>?,
    val f: ArrayList<ChordWordDataModel_64>?,
    val g: ArrayList<NoteDataModel_237_238>?,
    val h: HighlightDataModel_17,
    val i: ChordBeamKindDataModel_128,
    val j: ArrayList<FingerNumberDataModel_245_246>?,
    val k: ChordLineDirectionKindDataModel_247_248
)

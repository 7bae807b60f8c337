/*
 * Bundles ten read-only properties into a data class with generated equality, hashing and copy.
 */
package com.prisadex.talvavik.model

/**
 * Nullable lists: null never equals an empty list.
 */
data class ChordDataModel_245_246(
    val a: Long,
    val b: DurationDataModel_54,
    val c: Int,
    val d: ArrayList<NoteDataModel_237_238>?,
    val e: ArrayList<ArticulationDataModel_39>?,
    val f: ArrayList<ChordWordDataModel_64>?,
    val g: ArrayList<NoteDataModel_237_238>?,
    val h: HighlightDataModel_17,
    val i: ChordBeamKindDataModel_128,
    val j: ArrayList<FingerNumberDataModel_245_246>?
)

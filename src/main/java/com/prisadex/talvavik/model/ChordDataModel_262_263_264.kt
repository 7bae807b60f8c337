/*
 * Mirrors ChordDataModel_247_248 but makes c, h, i and k nullable and takes a different element
 * type for e.
 */
package com.prisadex.talvavik.model

/**
 * Only a and b must be non-null at construction.
 */
data class ChordDataModel_262_263_264(
    val a: Long,
    val b: DurationDataModel_54,
    val c: Int?,
    val d: ArrayList<NoteDataModel_237_238>?,
    val e: ArrayList<ArticulationDataModel_262_263_264>?,
    val f: ArrayList<ChordWordDataModel_64>?,
    val g: ArrayList<NoteDataModel_237_238>?,
    val h: HighlightDataModel_17?,
    val i: ChordBeamKindDataModel_128?,
    val j: ArrayList<FingerNumberDataModel_245_246>?,
    val k: ChordLineDirectionKindDataModel_247_248?
)

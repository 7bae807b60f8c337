/*
 * Holds one chord record as read-only properties: a required Long, a required duration model, then
 * nine nullable fields, mostly ArrayLists.
 */
package com.prisadex.talvavik.model

/**
 * Equality and hashCode compare all eleven properties, including the contents of each list.
 */
data class ChordDataModel_370_371_372(
    val a: Long,
    val b: DurationDataModel_54,
    val c: Int?,
    val d: ArrayList<NoteDataModel_370_371_372>?,
    val e: ArrayList<ArticulationDataModel_262_263_264>?,
    val f: ArrayList<ChordWordDataModel_64>?,
    val g: ArrayList<NoteDataModel_370_371_372>?,
    val h: HighlightDataModel_17?,
    val i: ChordBeamKindDataModel_128?,
    val j: ArrayList<FingerNumberDataModel_245_246>?,
    val k: ChordLineDirectionKindDataModel_247_248?
)

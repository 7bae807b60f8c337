/*
 * Holds one chord record: a Long, a required duration model, and nullable note, articulation,
 * word, finger, rolled and tremolo lists plus other optional models.
 */
package com.prisadex.talvavik.model

/**
 * Fields are val, but the ArrayList contents can still be changed.
 */
data class ChordDataModel_499_500_501(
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
    val k: ChordLineDirectionKindDataModel_247_248?,
    val l: ArrayList<RolledChordMarkingDataModel_460_461_462>?,
    val m: ArrayList<TremoloKindDataModel_499_500_501>?,
)

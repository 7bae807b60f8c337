/*
 * Groups a bar's two layers, clef, Int value and optional markings into one data-class value with
 * generated equality and copy.
 */
package com.prisadex.talvavik.model

/**
 * Each of the five nullable fields may be null as well as empty.
 */
data class BarDataModel_460_461_462(
    var a: Long,
    var b: LayerDataModel_460_461_462,
    var c: LayerDataModel_460_461_462,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?,
    val g: ArrayList<PedalMarkingDataModel_255_256>?,
    val h: ArrayList<ChordSymbolDataModel_313_314_315>?,
    val i: BarRepeatDataModel_346_347_348?,
    val j: ArrayList<TextExpressionDataModel_451_452_453>?,
)

/*
 * Has the same fields as BarDataModel_460_461_462, except that both layers are
 * LayerDataModel_499_500_501.
 */
package com.prisadex.talvavik.model

/**
 * The val lists can't be reassigned, but their ArrayList contents stay mutable.
 */
data class BarDataModel_499_500_501(
    var a: Long,
    var b: LayerDataModel_499_500_501,
    var c: LayerDataModel_499_500_501,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?,
    val g: ArrayList<PedalMarkingDataModel_255_256>?,
    val h: ArrayList<ChordSymbolDataModel_313_314_315>?,
    val i: BarRepeatDataModel_346_347_348?,
    val j: ArrayList<TextExpressionDataModel_451_452_453>?,
)

/*
 * Adds a nullable PedalMarkingDataModel_255_256 list to BarDataModel_247_248's fields, so equals,
 * hashCode and copy cover it.
 */
package com.prisadex.talvavik.model

data class BarDataModel_255_256(
    var a: Long,
    var b: LayerDataModel_247_248,
    var c: LayerDataModel_247_248,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?,
    val g: ArrayList<PedalMarkingDataModel_255_256>?
)

/*
 * Groups two LayerDataModel_142 layers, a clef, a Long, an Int and an optional expression list
 * into one bar record.
 */
package com.prisadex.talvavik.model

/**
 * f may be null, so readers must treat a missing list apart from an empty one.
 */
data class BarDataModel_167(
    var a: Long,
    var b: LayerDataModel_142,
    var c: LayerDataModel_142,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?
)

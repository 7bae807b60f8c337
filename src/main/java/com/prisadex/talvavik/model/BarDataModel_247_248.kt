/*
 * Plain value holder for two LayerDataModel_247_248 values, a clef model, a Long, an Int and
 * nullable expressions.
 */
package com.prisadex.talvavik.model

data class BarDataModel_247_248(
    var a: Long,
    var b: LayerDataModel_247_248,
    var c: LayerDataModel_247_248,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?
)

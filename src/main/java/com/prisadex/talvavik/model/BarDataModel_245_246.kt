/*
 * Same bar shape as BarDataModel_167, except that both layers are LayerDataModel_245_246.
 */
package com.prisadex.talvavik.model

data class BarDataModel_245_246(
    var a: Long,
    var b: LayerDataModel_245_246,
    var c: LayerDataModel_245_246,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?
)

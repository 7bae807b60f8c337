/*
 * Keeps BarDataModel_255_256's fields but types both layers as LayerDataModel_262_263_264; as data
 * classes, the two never compare equal.
 */
package com.prisadex.talvavik.model

data class BarDataModel_262_263_264(
    var a: Long,
    var b: LayerDataModel_262_263_264,
    var c: LayerDataModel_262_263_264,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?,
    val g: ArrayList<PedalMarkingDataModel_255_256>?
)

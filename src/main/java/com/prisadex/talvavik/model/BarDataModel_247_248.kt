package com.prisadex.talvavik.model

/**
 * expressions can be null, and its reference cannot be reassigned; every other field can.
 */
data class BarDataModel_247_248(
    var startTick: Long,
    var firstLayer: LayerDataModel_247_248,
    var secondLayer: LayerDataModel_247_248,
    var clef: ClefDataModel_167,
    var keySignature: Int,
    val expressions: ArrayList<ExpressionDataModel_35>?
)

package com.prisadex.talvavik.model

/**
 * Same fields as BarDataModel_247_248, plus pedalMarkings, which may also be null.
 */
data class BarDataModel_255_256(
    var startTick: Long,
    var firstLayer: LayerDataModel_247_248,
    var secondLayer: LayerDataModel_247_248,
    var clef: ClefDataModel_167,
    var keySignature: Int,
    val expressions: ArrayList<ExpressionDataModel_35>?,
    val pedalMarkings: ArrayList<PedalMarkingDataModel_255_256>?
)

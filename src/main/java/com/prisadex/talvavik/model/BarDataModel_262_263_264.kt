package com.prisadex.talvavik.model

/**
 * Same as BarDataModel_255_256, but both layers are LayerDataModel_262_263_264 instead.
 */
data class BarDataModel_262_263_264(
    var startTick: Long,
    var firstLayer: LayerDataModel_262_263_264,
    var secondLayer: LayerDataModel_262_263_264,
    var clef: ClefDataModel_167,
    var keySignature: Int,
    val expressions: ArrayList<ExpressionDataModel_35>?,
    val pedalMarkings: ArrayList<PedalMarkingDataModel_255_256>?
)

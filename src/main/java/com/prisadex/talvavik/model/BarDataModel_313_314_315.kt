package com.prisadex.talvavik.model

/**
 * Adds nullable chordSymbols to BarDataModel_262_263_264; equality compares the contents of all
 * three lists.
 */
data class BarDataModel_313_314_315(
    var startTick: Long,
    var firstLayer: LayerDataModel_262_263_264,
    var secondLayer: LayerDataModel_262_263_264,
    var clef: ClefDataModel_167,
    var keySignature: Int,
    val expressions: ArrayList<ExpressionDataModel_35>?,
    val pedalMarkings: ArrayList<PedalMarkingDataModel_255_256>?,
    val chordSymbols: ArrayList<ChordSymbolDataModel_313_314_315>?
)

/*
 * Adds a nullable ChordSymbolDataModel_313_314_315 list to BarDataModel_262_263_264's fields.
 */
package com.prisadex.talvavik.model

/**
 * Lists stay mutable though val, and equals treats a null list differently from an empty one.
 */
data class BarDataModel_313_314_315(
    var a: Long,
    var b: LayerDataModel_262_263_264,
    var c: LayerDataModel_262_263_264,
    var d: ClefDataModel_167,
    var e: Int,
    val f: ArrayList<ExpressionDataModel_35>?,
    val g: ArrayList<PedalMarkingDataModel_255_256>?,
    val h: ArrayList<ChordSymbolDataModel_313_314_315>?
)

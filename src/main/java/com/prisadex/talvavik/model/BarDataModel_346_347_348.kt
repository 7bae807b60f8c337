package com.prisadex.talvavik.model

/**
 * A data class which models a bar of music.
 * @property startTick The tick (period of musical time) when the bar starts.
 * @property layerOne The first layer of notes.
 * @property layerTwo The second layer of notes.
 * @property number The number of the bar (e.g Bar 1, Bar 2 etc.)
 **/

data class BarDataModel_346_347_348(
        var startTick: Long,
        var layerOne: LayerDataModel_262_263_264,
        var layerTwo: LayerDataModel_262_263_264,
        var clef: ClefDataModel_167,
        var number: Int,
        val expressions: ArrayList<ExpressionDataModel_35>?,
        val pedalMarkings: ArrayList<PedalMarkingDataModel_255_256>?,
        val chordSymbols: ArrayList<ChordSymbolDataModel_313_314_315>?,
        val repeat: BarRepeatDataModel_346_347_348?
) {
    // Keeps the short single-letter labels in the string form.
    override fun toString(): String =
            "BarDataModel_346_347_348(a=$startTick, b=$layerOne, c=$layerTwo, d=$clef, e=$number, " +
                    "f=$expressions, g=$pedalMarkings, h=$chordSymbols, i=$repeat)"
}

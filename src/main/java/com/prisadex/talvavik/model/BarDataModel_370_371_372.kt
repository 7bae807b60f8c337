package com.prisadex.talvavik.model

/**
 * Same fields as BarDataModel_346_347_348, except both layers use LayerDataModel_370_371_372. The
 * lists and repeat may be null, so readers must check them first.
 */
data class BarDataModel_370_371_372 (
        var startTick: Long,
        var layerOne: LayerDataModel_370_371_372,
        var layerTwo: LayerDataModel_370_371_372,
        var clef: ClefDataModel_167,
        var number: Int,
        val expressions: ArrayList<ExpressionDataModel_35>?,
        val pedalMarkings: ArrayList<PedalMarkingDataModel_255_256>?,
        val chordSymbols: ArrayList<ChordSymbolDataModel_313_314_315>?,
        val repeat: BarRepeatDataModel_346_347_348?

) {
    // Keeps the short single-letter labels in the string form.
    override fun toString(): String =
            "BarDataModel_370_371_372(a=$startTick, b=$layerOne, c=$layerTwo, d=$clef, e=$number, " +
                    "f=$expressions, g=$pedalMarkings, h=$chordSymbols, i=$repeat)"
}

package com.prisadex.talvavik.model

/**
 * Adds nullable textExpressions to the BarDataModel_370_371_372 fields. Generated equals and
 * hashCode use every constructor field, so changing a var such as number alters a stored bar's
 * hash.
 */
data class BarDataModel_451_452_453 (
        var startTick: Long,
        var layerOne: LayerDataModel_370_371_372,
        var layerTwo: LayerDataModel_370_371_372,
        var clef: ClefDataModel_167,
        var number: Int,
        val expressions: ArrayList<ExpressionDataModel_35>?,
        val pedalMarkings: ArrayList<PedalMarkingDataModel_255_256>?,
        val chordSymbols: ArrayList<ChordSymbolDataModel_313_314_315>?,
        val repeat: BarRepeatDataModel_346_347_348?,
        val textExpressions: ArrayList<TextExpressionDataModel_451_452_453>?
) {
    // Keeps the short single-letter labels in the string form.
    override fun toString(): String =
            "BarDataModel_451_452_453(a=$startTick, b=$layerOne, c=$layerTwo, d=$clef, e=$number, " +
                    "f=$expressions, g=$pedalMarkings, h=$chordSymbols, i=$repeat, j=$textExpressions)"
}

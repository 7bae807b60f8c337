package com.prisadex.talvavik.model

/**
 * Adds nullable textExpressions to the BarDataModel_370_371_372 fields. Generated equals and
 * hashCode use every constructor field, so changing a var such as e alters a stored bar's
 * hash.
 */
data class BarDataModel_451_452_453 (
        var a: Long,
        var b: LayerDataModel_370_371_372,
        var c: LayerDataModel_370_371_372,
        var d: ClefDataModel_167,
        var e: Int,
        val f: ArrayList<ExpressionDataModel_35>?,
        val g: ArrayList<PedalMarkingDataModel_255_256>?,
        val h: ArrayList<ChordSymbolDataModel_313_314_315>?,
        val i: BarRepeatDataModel_346_347_348?,
        val j: ArrayList<TextExpressionDataModel_451_452_453>?
) {
    // Keeps the short single-letter labels in the string form.
    override fun toString(): String =
            "BarDataModel_451_452_453(a=$a, b=$b, c=$c, d=$d, e=$e, " +
                    "f=$f, g=$g, h=$h, i=$i, j=$j)"
}

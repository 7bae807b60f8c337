/*
 * Stores one bar as a data class with the same fields as BarDataModel_346_347_348, except that
 * both layers use LayerDataModel_370_371_372.
 */
package com.prisadex.talvavik.model

/**
 * Generated equals and hashCode use all nine fields, so changing any of the vars a to e changes
 * the hash.
 */
data class BarDataModel_370_371_372 (
        var a: Long,
        var b: LayerDataModel_370_371_372,
        var c: LayerDataModel_370_371_372,
        var d: ClefDataModel_167,
        var e: Int,
        val f: ArrayList<ExpressionDataModel_35>?,
        val g: ArrayList<PedalMarkingDataModel_255_256>?,
        val h: ArrayList<ChordSymbolDataModel_313_314_315>?,
        val i: BarRepeatDataModel_346_347_348?

) {
    // Keeps the short single-letter labels in the string form.
    override fun toString(): String =
            "BarDataModel_370_371_372(a=$a, b=$b, c=$c, d=$d, e=$e, " +
                    "f=$f, g=$g, h=$h, i=$i)"
}

package com.prisadex.talvavik.model

/**
 * Stored form of a bar: [a] its id, [b] and [c] its two layers, [d] the clef, [e] the key
 * signature, then expressions, pedal markings, chord symbols and the bar repeat.
 **/

data class BarDataModel_346_347_348(
        var a: Long,
        var b: LayerDataModel_262_263_264,
        var c: LayerDataModel_262_263_264,
        var d: ClefDataModel_167,
        var e: Int,
        val f: ArrayList<ExpressionDataModel_35>?,
        val g: ArrayList<PedalMarkingDataModel_255_256>?,
        val h: ArrayList<ChordSymbolDataModel_313_314_315>?,
        val i: BarRepeatDataModel_346_347_348?
) {
    // Keeps the short single-letter labels in the string form.
    override fun toString(): String =
            "BarDataModel_346_347_348(a=$a, b=$b, c=$c, d=$d, e=$e, " +
                    "f=$f, g=$g, h=$h, i=$i)"
}

/*
 * Groups a bar's id, two layers, clef, key signature and its expressions.
 */
package com.prisadex.talvavik.model

/**
 * The generated copy() shares the expressions list with its source rather than duplicating it.
 */
data class Bar_247_248(var barId: BarId_53,
                       var layer1: Layer_247_248,
                       var layer2: Layer_247_248,
                       var clef: Clef_167,
                       var keySignature: KeySignature_17,
                       val expressions: ArrayList<Expression_35>) {
}

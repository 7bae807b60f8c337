/*
 * Holds a bar's id, two Layer_53 layers, a Clef_17, a key signature and a list of expressions.
 */
package com.prisadex.talvavik.model

data class Bar_53 (
    var barId: BarId_53,
    var layer1: Layer_53,
    var layer2: Layer_53,
    var clef: Clef_17,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
)

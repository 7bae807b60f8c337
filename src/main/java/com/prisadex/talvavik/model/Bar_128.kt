/*
 * Holds one bar with two Layer_128 layers, clef, key signature and expressions.
 */
package com.prisadex.talvavik.model

data class Bar_128(
    var barId: BarId_53,

    var layer1: Layer_128,
    var layer2: Layer_128,

    var clef: Clef_106,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>,
)

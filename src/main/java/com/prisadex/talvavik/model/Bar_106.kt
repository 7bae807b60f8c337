/*
 * Holds one bar's id, two layers, clef, key signature and expressions; data-class equality
 * compares all six fields.
 */
package com.prisadex.talvavik.model

data class Bar_106(
    var barId: BarId_53,

    var layer1: Layer_64,
    var layer2: Layer_64,

    var clef: Clef_106,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>,
)

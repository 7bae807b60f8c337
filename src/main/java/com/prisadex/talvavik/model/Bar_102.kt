/*
 * Domain bar with a typed id, two layers, clef, key signature and a non-null expression list.
 */
package com.prisadex.talvavik.model

data class Bar_102(
    var barId: BarId_53,
    var layer1: Layer_64,
    var layer2: Layer_64,
    var clef: Clef_102,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
)

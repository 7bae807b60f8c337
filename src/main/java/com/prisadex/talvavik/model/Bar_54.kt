/*
 * Has the same fields as Bar_53, except that both layers are Layer_54.
 */
package com.prisadex.talvavik.model

data class Bar_54 (
    var barId: BarId_53,
    var layer1: Layer_54,
    var layer2: Layer_54,
    var clef: Clef_17,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
)

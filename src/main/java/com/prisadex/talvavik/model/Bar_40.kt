/*
 * Models one bar with two Layer_40 layers, a clef, a key signature and expressions.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class Bar_40 (
    var layer1: Layer_40,
    var layer2: Layer_40,
    var clef: Clef_17,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
)

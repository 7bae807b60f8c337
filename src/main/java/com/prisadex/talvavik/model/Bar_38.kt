/*
 * Models one bar with two Layer_38 layers, a clef, a key signature and expressions.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class Bar_38 (
    var layer1: Layer_38,
    var layer2: Layer_38,
    var clef: Clef_17,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
)

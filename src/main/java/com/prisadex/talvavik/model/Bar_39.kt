/*
 * Models one bar with two Layer_39 layers, a clef, a key signature and expressions.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class Bar_39 (
    var layer1: Layer_39,
    var layer2: Layer_39,
    var clef: Clef_17,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
)

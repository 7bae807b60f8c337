/*
 * Holds a bar with two layers, a clef, a key signature and expressions, but no bar id.
 */
package com.prisadex.talvavik.model

data class Bar_35 (var layer1: Layer_18,
                   var layer2: Layer_18,
                   var clef: Clef_17,
                   var keySignature: KeySignature_17,
                   val expressions: ArrayList<Expression_35>)

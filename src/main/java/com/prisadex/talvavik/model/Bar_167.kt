/*
 * Same shape as Bar_142 but with a Clef_167; copy() shares its expressions list with the copy.
 */
package com.prisadex.talvavik.model

data class Bar_167(var barId: BarId_53,
                   var layer1: Layer_142,
                   var layer2: Layer_142,
                   var clef: Clef_167,
                   var keySignature: KeySignature_17,
                   val expressions: ArrayList<Expression_35>)

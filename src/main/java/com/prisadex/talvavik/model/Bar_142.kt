/*
 * Holds a bar's id, two layers, clef, key signature and expression list as one mutable record.
 */
package com.prisadex.talvavik.model

data class Bar_142(var barId: BarId_53,
                   var layer1: Layer_142,
                   var layer2: Layer_142,
                   var clef: Clef_106,
                   var keySignature: KeySignature_17,
                   val expressions: ArrayList<Expression_35>)

/*
 * Holds a bar's id, two Layer_247_248 layers, clef, key signature, expressions and pedal markings.
 */
package com.prisadex.talvavik.model

/**
 * Both lists are shared, not duplicated, by copy().
 */
data class Bar_255_256(var barId: BarId_53,
                      var layer1: Layer_247_248,
                      var layer2: Layer_247_248,
                      var clef: Clef_167,
                      var keySignature: KeySignature_17,
                       val expressions: ArrayList<Expression_35>,
                       val pedalMarkings: ArrayList<PedalMarking_255_256>) {
}

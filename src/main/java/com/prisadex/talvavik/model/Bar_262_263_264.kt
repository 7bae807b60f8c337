/*
 * Holds a bar with two Layer_262_263_264 layers, clef, key signature, expressions and pedal
 * markings.
 */
package com.prisadex.talvavik.model

/**
 * The generated equals compares all seven properties, with the two lists compared by their
 * contents.
 */
data class Bar_262_263_264(var barId: BarId_53,
                       var layer1: Layer_262_263_264,
                       var layer2: Layer_262_263_264,
                       var clef: Clef_167,
                       var keySignature: KeySignature_17,
                       val expressions: ArrayList<Expression_35>,
                       val pedalMarkings: ArrayList<PedalMarking_255_256>) {
}

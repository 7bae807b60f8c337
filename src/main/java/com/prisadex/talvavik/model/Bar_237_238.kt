/*
 * Bar record using Layer_237_238 layers; its hashCode changes when any var field is reassigned
 * after hashing.
 */
package com.prisadex.talvavik.model

data class Bar_237_238(var barId: BarId_53,
                       var layer1: Layer_237_238,
                       var layer2: Layer_237_238,
                       var clef: Clef_167,
                       var keySignature: KeySignature_17,
                       val expressions: ArrayList<Expression_35>)

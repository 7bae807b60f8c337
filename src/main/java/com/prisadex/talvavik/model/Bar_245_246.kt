/*
 * Bar record using Layer_245_246 layers and Clef_167; copy() is shallow, so copies share one
 * expressions list.
 */
package com.prisadex.talvavik.model

data class Bar_245_246(var barId: BarId_53,
                       var layer1: Layer_245_246,
                       var layer2: Layer_245_246,
                       var clef: Clef_167,
                       var keySignature: KeySignature_17,
                       val expressions: ArrayList<Expression_35>)

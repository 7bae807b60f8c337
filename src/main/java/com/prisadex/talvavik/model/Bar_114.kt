/*
 * Holds one bar's id, two layers, clef, key signature, expressions and tempo points.
 */
package com.prisadex.talvavik.model

data class Bar_114(
    var barId: BarId_53,

    var layer1: Layer_64,
    var layer2: Layer_64,

    var clef: Clef_106,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>,
    val tempoPoints: ArrayList<TempoPoint_114>,
)

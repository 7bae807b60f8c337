package com.prisadex.talvavik.model

/** Bar data class with per-bar clef and key signature. */
data class Bar_46(
    var layer1: Layer_46,
    var layer2: Layer_46,
    var clef: Clef_17,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
)

package com.prisadex.talvavik.model

/**
 * Bar_460_461_462 — same shape as Bar_451_452_453 but its `layer1`/`layer2`
 * are Layer_460_461_462.
 */
data class Bar_460_461_462(
    var barId: BarId_53,
    var layer1: Layer_460_461_462,
    var layer2: Layer_460_461_462,
    var clef: Clef_167,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>,
    val pedalMarkings: ArrayList<PedalMarking_255_256>,
    var chordSymbols: ArrayList<ChordSymbol_313_314_315>,
    var barRepeat: BarRepeat_346_347_348,
    val textExpressions: ArrayList<TextExpression_451_452_453>
)

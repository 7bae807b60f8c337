package com.prisadex.talvavik.model

/**
 * Bar with an id, two layers, clef, key signature, expressions, pedal markings,
 * chord symbols, a bar repeat and text expressions.
 */
data class Bar_451_452_453(
    var barId: BarId_53,
    var layer1: Layer_370_371_372,
    var layer2: Layer_370_371_372,
    var clef: Clef_167,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>,
    val pedalMarkings: ArrayList<PedalMarking_255_256>,
    var chordSymbols: ArrayList<ChordSymbol_313_314_315>,
    var barRepeat: BarRepeat_346_347_348,
    val textExpressions: ArrayList<TextExpression_451_452_453>
)

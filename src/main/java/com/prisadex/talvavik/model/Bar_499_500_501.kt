/*
 * Groups a bar's id, two layers, clef, key signature, bar repeat and four lists of markings.
 */
package com.prisadex.talvavik.model

/**
 * The val lists can't be reassigned, only mutated in place, and copy() shares them with the new
 * instance.
 */
data class Bar_499_500_501 (
    var barId: BarId_53,
    var layer1: Layer_499_500_501,
    var layer2: Layer_499_500_501,
    var clef: Clef_167,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>,
    val pedalMarkings: ArrayList<PedalMarking_255_256>,
    var chordSymbols: ArrayList<ChordSymbol_313_314_315>,
    var barRepeat: BarRepeat_346_347_348,
    val textExpressions: ArrayList<TextExpression_451_452_453>
)

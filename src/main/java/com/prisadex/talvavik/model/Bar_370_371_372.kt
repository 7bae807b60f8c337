/*
 * Models one bar as a data class with an identifier, two layers, clef, key signature, expression
 * and pedal markings, chord symbols and a bar repeat.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

/**
 * Generated equality compares the lists by their elements, and the val lists can still be changed
 * in place.
 */
data class Bar_370_371_372 (
    var barId: BarId_53,
    var layer1: Layer_370_371_372,
    var layer2: Layer_370_371_372,
    var clef: Clef_167,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>,
    val pedalMarkings: ArrayList<PedalMarking_255_256>,
    var chordSymbols: ArrayList<ChordSymbol_313_314_315>,
    var barRepeat: BarRepeat_346_347_348
)

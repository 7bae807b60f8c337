/*
 * Holds one bar's contents: an id, two layers, a clef, a key signature, and lists of expressions,
 * pedal markings and chord symbols.
 */
package com.prisadex.talvavik.model

/**
 * As a data class, equality and copy cover all eight properties, and copy shares the same
 * ArrayList instances.
 */
data class Bar_313_314_315 (var barId: BarId_53,
                            var layer1: Layer_262_263_264,
                            var layer2: Layer_262_263_264,
                            var clef: Clef_167,
                            var keySignature: KeySignature_17,
                            val expressions: ArrayList<Expression_35>,
                            val pedalMarkings: ArrayList<PedalMarking_255_256>,
                            val chordSymbols: ArrayList<ChordSymbol_313_314_315>)

/*
 * Holds the same bar contents as Bar_313_314_315, with a bar-repeat value added.
 */
package com.prisadex.talvavik.model

/**
 * The lists are val, so their references stay fixed while elements can still change; barRepeat has
 * no default, so every instance must supply one.
 */
data class Bar_346_347_348 (var barId: BarId_53,
                            var layer1: Layer_262_263_264,
                            var layer2: Layer_262_263_264,
                            var clef: Clef_167,
                            var keySignature: KeySignature_17,
                            val expressions: ArrayList<Expression_35>,
                            val pedalMarkings: ArrayList<PedalMarking_255_256>,
                            val chordSymbols: ArrayList<ChordSymbol_313_314_315>,
                            var barRepeat: BarRepeat_346_347_348)

/*
 * Holds a bar's two layers, clef and key signature, with no id or expressions.
 */
package com.prisadex.talvavik.model

data class Bar_18(var layer1: Layer_18,
                  var layer2: Layer_18,
                  var clef: Clef_17,
                  var keySignature: KeySignature_17)

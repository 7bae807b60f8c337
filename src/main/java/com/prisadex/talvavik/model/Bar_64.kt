/*
 * Data class for one bar: an identifier, two layers, clef, key signature and a list of
 * expressions, all compared by equals and copied by copy.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class Bar_64(
    var barId: BarId_53,
    var layer1: Layer_64,
    var layer2: Layer_64,
    var clef: Clef_17,
    var keySignature: KeySignature_17,
    val expressions: ArrayList<Expression_35>
) {
    /**
     * Prints all six constructor properties in declaration order.
     */
    override fun toString(): String {
        return "Bar_64(barId=$barId, layer1=$layer1, layer2=$layer2, clef=$clef, keySignature=$keySignature, expressions=$expressions)"
    }
}

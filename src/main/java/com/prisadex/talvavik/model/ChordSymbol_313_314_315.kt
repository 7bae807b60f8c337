/*
 * Holds a chord symbol's text and highlight at a fixed time; only text and highlight can be
 * reassigned.
 */
package com.prisadex.talvavik.model

data class ChordSymbol_313_314_315(
    val time: Int,
    var text: String,
    var highlight: Highlight_17
) {

    /**
     * Prints time, text and highlight in declaration order.
     */
    override fun toString(): String {

        val result = "ChordSymbol_313_314_315(time=${time}, text=${text}, highlight=${highlight})"

        return result
    }
}

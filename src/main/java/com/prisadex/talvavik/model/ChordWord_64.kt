/*
 * Holds a word's fixed text with a highlight that can be reassigned after creation.
 */
package com.prisadex.talvavik.model

data class ChordWord_64(
    val text: String,
    var highlight: Highlight_17
) {

    override fun toString(): String {

        val result = "ChordWord_64(text=${text}, highlight=${highlight})"

        return result
    }
}

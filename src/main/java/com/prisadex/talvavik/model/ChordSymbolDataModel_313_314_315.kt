/*
 * Holds a chord symbol: an Int, a String and a highlight model.
 */
package com.prisadex.talvavik.model

data class ChordSymbolDataModel_313_314_315(
    val a: Int,
    val b: String,
    val c: HighlightDataModel_17,
)

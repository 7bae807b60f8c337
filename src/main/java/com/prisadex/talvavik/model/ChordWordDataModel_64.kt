/*
 * Pairs a fixed string a with a replaceable HighlightDataModel_17 b.
 */
package com.prisadex.talvavik.model

data class ChordWordDataModel_64(
    val a: String,
    var b: HighlightDataModel_17
)

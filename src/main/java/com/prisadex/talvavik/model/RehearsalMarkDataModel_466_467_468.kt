package com.prisadex.talvavik.model

/**
 * Stored form of a rehearsal mark: [a] is its text, [b] the highlight it is attached to.
 */
data class RehearsalMarkDataModel_466_467_468(
    val a: String,
    var b: HighlightDataModel_17
)

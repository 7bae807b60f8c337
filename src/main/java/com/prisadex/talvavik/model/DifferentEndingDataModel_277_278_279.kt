/*
 * Stores two Long values, an Int and a highlight data model, none of which may be null.
 */
package com.prisadex.talvavik.model

data class DifferentEndingDataModel_277_278_279(
    val a: Long,
    val b: Long,
    val c: Int,
    val d: HighlightDataModel_17
)

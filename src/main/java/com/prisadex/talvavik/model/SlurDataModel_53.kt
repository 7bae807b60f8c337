/*
 * Holds four immutable Long values and one HighlightDataModel_17 that can be replaced after
 * construction.
 */
package com.prisadex.talvavik.model

data class SlurDataModel_53(
    val a: Long,
    val b: Long,
    val c: Long,
    val d: Long,
    var e: HighlightDataModel_17
)

/*
 * Stores four fixed Long values plus a HighlightDataModel_17 that can be reassigned.
 */
package com.prisadex.talvavik.model

data class GlissandoDataModel_132(
    val a: Long,
    val b: Long,
    val c: Long,
    val d: Long,
    var e: HighlightDataModel_17
)

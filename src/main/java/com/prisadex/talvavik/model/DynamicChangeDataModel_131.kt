/*
 * Keeps six fields, all fixed after construction except f, which can be reassigned.
 */
package com.prisadex.talvavik.model

data class DynamicChangeDataModel_131(
    val a: Long,
    val b: Int,
    val c: Long,
    val d: Int,
    val e: DynamicChangeKindDataModel_131,
    var f: HighlightDataModel_17
)

/*
 * Holds a fixed Int beside a HighlightDataModel_17 that can be replaced after construction.
 */
package com.prisadex.talvavik.model

data class FingerNumberDataModel_245_246(
    val a: Int,
    var b: HighlightDataModel_17
)

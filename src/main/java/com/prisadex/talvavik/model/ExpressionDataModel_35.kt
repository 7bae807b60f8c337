/*
 * Keeps three fields where a and b are fixed and only c can be reassigned.
 */
package com.prisadex.talvavik.model

data class ExpressionDataModel_35(
    val a: Int,
    val b: ExpressionKindDataModel_35,
    var c: HighlightDataModel_17
)

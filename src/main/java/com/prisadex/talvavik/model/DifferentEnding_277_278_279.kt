/*
 * Ties an ending number to a starting and an ending bar column, and only highlight can be
 * reassigned.
 */
package com.prisadex.talvavik.model

data class DifferentEnding_277_278_279(
    val startingBarColumnId: BarColumnId_277_278_279,
    val endingBarColumnId: BarColumnId_277_278_279,
    val endingNumber: Int,
    var highlight: Highlight_17
)

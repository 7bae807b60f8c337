/*
 * Links a starting bar and chord to an ending bar and chord; only the highlight can be reassigned.
 */
package com.prisadex.talvavik.model

data class Slur_53(
    val startingBarId: BarId_53,
    val startingChordId: ChordId_53,
    val endingBarId: BarId_53,
    val endingChordId: ChordId_53,
    var highlight: Highlight_17
)

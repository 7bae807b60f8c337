/*
 * Links a starting bar and chord to an ending bar and chord, with a highlight that can be
 * reassigned.
 */
package com.prisadex.talvavik.model

data class Glissando_132(
    val startingBarId: BarId_53,
    val startingChordId: ChordId_53,
    val endingBarId: BarId_53,
    val endingChordId: ChordId_53,
    var highlight: Highlight_17
)

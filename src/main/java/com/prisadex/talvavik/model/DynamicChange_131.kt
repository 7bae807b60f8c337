/*
 * Spans from startingBarId at startingTime to endingBarId at endingTime with one kind, and only
 * highlight is mutable.
 */
package com.prisadex.talvavik.model

data class DynamicChange_131(
    val startingBarId: BarId_53,
    val startingTime: Int,
    val endingBarId: BarId_53,
    val endingTime: Int,
    val dynamicChangeKind: DynamicChangeKind_131,
    var highlight: Highlight_17
)

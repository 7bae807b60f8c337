package com.prisadex.talvavik.model

/**
 * An articulation of format 39: its kind and its highlight. Both are var and count in equals.
 */
data class Articulation_39(
    var articulationKind: ArticulationKind_39,
    var highlight: Highlight_17
)

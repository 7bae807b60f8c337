package com.prisadex.talvavik.model

/**
 * Articulation_39 with the twelve-kind enum; both fields are var and count in equals.
 */
data class Articulation_262_263_264(
    var articulationKind: ArticulationKind_262_263_264,
    var highlight: Highlight_17
)

package com.prisadex.talvavik.model

/**
 * Stored form of Articulation_262_263_264.
 */
data class ArticulationDataModel_262_263_264(
    val articulationKind: ArticulationKindDataModel_262_263_264,
    val highlight: HighlightDataModel_17
)

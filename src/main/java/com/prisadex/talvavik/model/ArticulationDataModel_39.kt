package com.prisadex.talvavik.model

/**
 * Stored form of Articulation_39.
 */
data class ArticulationDataModel_39(
    val articulationKind: ArticulationKindDataModel_39,
    val highlight: HighlightDataModel_17
)

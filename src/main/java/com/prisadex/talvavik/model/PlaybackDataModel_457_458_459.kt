/*
 * Immutable data class combining a TempoDefinitionDataModel_457_458_459, a
 * ReverbKindDataModel_289_290_291 and an integer.
 */
package com.prisadex.talvavik.model

data class PlaybackDataModel_457_458_459 (
    val a: TempoDefinitionDataModel_457_458_459,
    val b: ReverbKindDataModel_289_290_291,
    val c: Int
)

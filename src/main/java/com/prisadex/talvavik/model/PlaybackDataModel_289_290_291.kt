/*
 * Immutable data class placing a ReverbKindDataModel_289_290_291 between two integers, compared by
 * value.
 */
package com.prisadex.talvavik.model

data class PlaybackDataModel_289_290_291 (
    val a: Int,
    val b: ReverbKindDataModel_289_290_291,
    val c: Int
)

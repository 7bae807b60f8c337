/*
 * Data class combining tempo, a ReverbKind_289_290_291 value and an integer tuning, all
 * reassignable.
 */
package com.prisadex.talvavik.model

data class Playback_289_290_291 (
    var tempo: Int,
    var reverbKind: ReverbKind_289_290_291,
    var tuning: Int
)

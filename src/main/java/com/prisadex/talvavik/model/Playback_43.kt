/*
 * Data class holding a tempo integer and a flag for showing a tempo mark.
 */
package com.prisadex.talvavik.model

data class Playback_43 (
    var tempo: Int,
    var showTempoMark: Boolean
)

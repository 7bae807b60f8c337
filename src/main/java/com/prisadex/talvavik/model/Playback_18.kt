/*
 * Data class holding a reassignable tempo integer, which drives its equals and hashCode.
 */
package com.prisadex.talvavik.model

data class Playback_18 (
    var tempo: Int
)

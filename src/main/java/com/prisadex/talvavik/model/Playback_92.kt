/*
 * Data class holding one reassignable tempo integer, compared by value in equals and hashCode.
 */
package com.prisadex.talvavik.model

data class Playback_92 (
    var tempo: Int
)

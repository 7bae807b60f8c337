/*
 * Data class wrapping one reassignable integer, so reassigning it changes its hashCode.
 */
package com.prisadex.talvavik.model

data class PlaybackDataModel_92 (
    var a: Int
)

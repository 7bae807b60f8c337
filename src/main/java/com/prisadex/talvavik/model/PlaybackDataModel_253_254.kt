/*
 * Immutable data class pairing two integers, compared by value through generated equals.
 */
package com.prisadex.talvavik.model

data class PlaybackDataModel_253_254 (
    val a: Int,
    val b: Int
)

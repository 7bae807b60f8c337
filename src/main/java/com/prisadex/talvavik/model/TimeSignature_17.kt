/*
 * Time signature as numerator and denominator, plus separate common-time and cut-time flags.
 */
package com.prisadex.talvavik.model

data class TimeSignature_17 (
    val numerator: Int,
    val denominator: Int,
    val commonTime: Boolean,
    val cutTime : Boolean
)

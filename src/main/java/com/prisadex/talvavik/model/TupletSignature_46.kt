/*
 * Mutable tuplet signature: top and bottom counts, each with a DurationUnit_17.
 */
package com.prisadex.talvavik.model

data class TupletSignature_46(
    var tupletTopCount: Int,
    var tupletTopDurationUnit: DurationUnit_17,
    var tupletBottomCount: Int,
    var tupletBottomDurationUnit: DurationUnit_17,
)

/*
 * Mutable tuplet signature: top and bottom counts, each with a DurationUnit_54.
 */
package com.prisadex.talvavik.model

data class TupletSignature_54(
    var tupletTopCount: Int,
    var tupletTopDurationUnit: DurationUnit_54,
    var tupletBottomCount: Int,
    var tupletBottomDurationUnit: DurationUnit_54,
)

/*
 * Has the same shape as Duration_46 but uses the _54 unit and signature types, and every field is
 * mutable.
 */
package com.prisadex.talvavik.model

data class Duration_54(
    var durationUnit: DurationUnit_54,
    var isTuplet: Boolean,
    var tupletSignature: TupletSignature_54,
)

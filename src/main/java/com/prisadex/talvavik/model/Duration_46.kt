/*
 * Holds a duration unit with a tuplet flag, and a non-null tupletSignature must be given even when
 * isTuplet is false.
 */
package com.prisadex.talvavik.model

data class Duration_46(
    var durationUnit: DurationUnit_17,
    var isTuplet: Boolean,
    var tupletSignature: TupletSignature_46,
)

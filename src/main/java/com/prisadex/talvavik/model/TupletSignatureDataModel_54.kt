/*
 * Mutable data class pairing two Int counts, each with a DurationUnitDataModel_54.
 */
package com.prisadex.talvavik.model

data class TupletSignatureDataModel_54(
    var a: Int,
    var b: DurationUnitDataModel_54,
    var c: Int,
    var d: DurationUnitDataModel_54,
)

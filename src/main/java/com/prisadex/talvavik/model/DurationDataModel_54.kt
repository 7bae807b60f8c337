/*
 * Keeps three nullable mutable fields, so any of them can stay null until set.
 */
package com.prisadex.talvavik.model

data class DurationDataModel_54(
    var a: DurationUnitDataModel_54?,
    var b: Int?,
    var c: TupletSignatureDataModel_54?
)

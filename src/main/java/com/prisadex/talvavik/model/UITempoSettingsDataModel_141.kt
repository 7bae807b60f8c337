/*
 * Two nullable Ints and a non-null String; data-class equality compares all three.
 */
package com.prisadex.talvavik.model

data class UITempoSettingsDataModel_141(
    var a: Int?,
    var b: Int?,
    var c: String,
)

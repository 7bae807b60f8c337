/*
 * Mutable holder for tempo settings, page style and two nullable Int values.
 */
package com.prisadex.talvavik.model

data class UIDataModel_150 (
    var a: UITempoSettingsDataModel_141,
    var b: PageStyleDataModel_92,
    var c: Int?,
    var d: Int?,
)

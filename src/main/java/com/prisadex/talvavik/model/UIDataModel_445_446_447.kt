/*
 * Same four mutable fields as UIDataModel_150, plus a read-only sheet music layout in e.
 */
package com.prisadex.talvavik.model

data class UIDataModel_445_446_447(
    var a: UITempoSettingsDataModel_141,
    var b: PageStyleDataModel_92,
    var c: Int?,
    var d: Int?,
    val e: SheetMusicLayoutDataModel_445_446_447,
)

/*
 * Carries UI_150's fields plus a sheet music layout, the only read-only (val) property.
 */
package com.prisadex.talvavik.model

data class UI_445_446_447(
    var uiTempoSettings: UITempoSettings_141,
    var pageStyle: PageStyle_92,
    var showBarNumbers: Boolean,
    var showPageNumbers: Boolean,
    val sheetMusicLayout: SheetMusicLayout_445_446_447
)

/*
 * Carries UI_141's fields plus a mutable page number visibility flag.
 */
package com.prisadex.talvavik.model

data class UI_150(
    var uiTempoSettings: UITempoSettings_141,
    var pageStyle: PageStyle_92,
    var showBarNumbers: Boolean,
    var showPageNumbers: Boolean
)

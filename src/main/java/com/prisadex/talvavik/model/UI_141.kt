/*
 * Same fields as UI_120, but tempo display is grouped into UITempoSettings_141.
 */
package com.prisadex.talvavik.model

data class UI_141(
    var uiTempoSettings: UITempoSettings_141,
    var pageStyle: PageStyle_92,
    var showBarNumbers: Boolean,
)

/*
 * Mutable UI settings with tempo mark and bar number flags plus a page style.
 */
package com.prisadex.talvavik.model

data class UI_120(var showTempoMark: Boolean, var pageStyle: PageStyle_92, var showBarNumbers: Boolean)

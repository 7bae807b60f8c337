/*
 * Fewest settings shown here: a mutable tempo mark flag and a page style.
 */
package com.prisadex.talvavik.model

data class UI_92(var showTempoMark: Boolean, var pageStyle: PageStyle_92)

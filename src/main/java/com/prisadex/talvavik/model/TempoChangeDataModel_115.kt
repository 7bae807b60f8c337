package com.prisadex.talvavik.model

/* A TempoChange holds a tempo value (a) and a highlight (b).
 */

data class TempoChangeDataModel_115 (
    val a: Int,
    var b: HighlightDataModel_17
    )

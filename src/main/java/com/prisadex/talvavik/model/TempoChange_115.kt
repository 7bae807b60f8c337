package com.prisadex.talvavik.model

/* A TempoChange holds a tempoValue and a highlight.
 */

data class TempoChange_115 (
    val tempoValue: Int,
    var highlight: Highlight_17
    )

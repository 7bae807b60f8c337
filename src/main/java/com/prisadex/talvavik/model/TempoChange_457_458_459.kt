package com.prisadex.talvavik.model

/* A TempoChange consist of a TempoDefinition and a highlight.
 */
data class TempoChange_457_458_459 (
    val tempoDefinition: TempoDefinition_457_458_459,
    var highlight: Highlight_17
    )

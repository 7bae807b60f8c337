package com.prisadex.talvavik.model

/* A TempoChange consist of a TempoDefinition (a) and a highlight (b).
 */
data class TempoChangeDataModel_457_458_459 (
    val a: TempoDefinitionDataModel_457_458_459,
    var b: HighlightDataModel_17
    )

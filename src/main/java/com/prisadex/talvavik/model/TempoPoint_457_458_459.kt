/*
 * Pairs a read-only time with a tempo definition whose own fields stay mutable.
 */
package com.prisadex.talvavik.model

data class TempoPoint_457_458_459(
    val time: Int,
    val tempoDefinition: TempoDefinition_457_458_459)

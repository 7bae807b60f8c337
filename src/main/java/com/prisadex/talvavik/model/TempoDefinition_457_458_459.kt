/*
 * Holds a tempo value and its duration unit, both reassignable after construction.
 */
package com.prisadex.talvavik.model

data class TempoDefinition_457_458_459(
    var tempoValue: Int,
    var durationUnit: DurationUnit_54
)

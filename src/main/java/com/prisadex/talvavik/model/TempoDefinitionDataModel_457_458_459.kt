/*
 * Immutable pair of an integer value (a) and a duration unit (b).
 */
package com.prisadex.talvavik.model

data class TempoDefinitionDataModel_457_458_459 (
    val a: Int,
    val b: DurationUnitDataModel_54
    )

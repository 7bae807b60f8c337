/*
 * Immutable data class pairing an integer with a tempo definition data model.
 */
package com.prisadex.talvavik.model

data class TempoPointDataModel_457_458_459(
    val a: Int,
    val b: TempoDefinitionDataModel_457_458_459)

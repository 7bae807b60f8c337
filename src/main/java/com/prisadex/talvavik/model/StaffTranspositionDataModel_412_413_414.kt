/*
 * Immutable record pairing a nullable Int and a required Int with a NameDataModel_370_371_372.
 */
package com.prisadex.talvavik.model

data class StaffTranspositionDataModel_412_413_414(
    val a: Int?,
    val b: NameDataModel_370_371_372,
    val c: Int
)

/*
 * Immutable record of eight fields: an InstrumentDataModel_31, six Int values (four of them
 * nullable) and a StaffTranspositionDataModel_412_413_414.
 */
package com.prisadex.talvavik.model

data class StaffDataModel_412_413_414(
    val a: InstrumentDataModel_31,
    val b: Int?,
    val c: Int?,
    val d: Int,
    val e: Int?,
    val f: Int?,
    val g: Int,
    val h: StaffTranspositionDataModel_412_413_414
)

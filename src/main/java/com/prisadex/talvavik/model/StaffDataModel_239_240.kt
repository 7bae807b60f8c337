/*
 * Immutable record of one InstrumentDataModel_31, four nullable Ints and two Ints that must always
 * be given.
 */
package com.prisadex.talvavik.model

data class StaffDataModel_239_240(
    val a: InstrumentDataModel_31,
    val b: Int?,
    val c: Int?,
    val d: Int,
    val e: Int?,
    val f: Int?,
    val g: Int
)

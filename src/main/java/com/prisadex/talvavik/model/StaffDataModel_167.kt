/*
 * Holds one InstrumentDataModel_31 and five Ints, all of which can be reassigned after
 * construction.
 */
package com.prisadex.talvavik.model

data class StaffDataModel_167(
    var a: InstrumentDataModel_31,
    var b: Int,
    var c: Int,
    var d: Int,
    var e: Int,
    var f: Int
)

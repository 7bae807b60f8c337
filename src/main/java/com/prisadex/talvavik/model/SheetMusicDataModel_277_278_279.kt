/*
 * Same three-part shape, but with BarColumnDataModel_277_278_279 bar columns and
 * ConnectingObjectsDataModel_277_278_279 connecting objects, while keeping StaffDataModel_239_240
 * staves.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_277_278_279(
    val a: ArrayList<BarColumnDataModel_277_278_279>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_239_240>
)

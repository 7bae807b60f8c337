/*
 * Four-part model in which only the bar-column list type, BarColumnDataModel_346_347_348, differs
 * from the 313 model.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_346_347_348(
    val a: ArrayList<BarColumnDataModel_346_347_348>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_239_240>,
    val d: AudioStaffDataModel_292_293_294
)

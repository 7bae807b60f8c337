/*
 * Same four parts as the 313 model but with BarColumnDataModel_370_371_372; changes to the
 * contents of the ArrayList properties also change equals and hashCode.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_370_371_372(
    val a: ArrayList<BarColumnDataModel_370_371_372>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_239_240>,
    val d: AudioStaffDataModel_292_293_294
)

/*
 * Holds the same four parts as the 292 model, but uses BarColumnDataModel_313_314_315 for the
 * bar-column list.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_313_314_315(
    val a: ArrayList<BarColumnDataModel_313_314_315>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_239_240>,
    val d: AudioStaffDataModel_292_293_294
)

/*
 * Reuses BarColumnDataModel_237_238 columns but switches staves to StaffDataModel_239_240, plus
 * ConnectingObjectsDataModel_132.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_239_240(
    val a: ArrayList<BarColumnDataModel_237_238>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_239_240>
)

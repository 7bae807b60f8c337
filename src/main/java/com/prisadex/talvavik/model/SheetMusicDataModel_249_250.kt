/*
 * Carries BarColumnDataModel_249_250 columns alongside StaffDataModel_239_240 staves and
 * ConnectingObjectsDataModel_132.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_249_250(
    val a: ArrayList<BarColumnDataModel_249_250>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_239_240>
)

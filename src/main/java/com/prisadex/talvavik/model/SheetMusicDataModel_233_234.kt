/*
 * Pairs BarColumnDataModel_233_234 columns with StaffDataModel_167 staves and shared
 * ConnectingObjectsDataModel_132.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_233_234(
    val a: ArrayList<BarColumnDataModel_233_234>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_167>
)

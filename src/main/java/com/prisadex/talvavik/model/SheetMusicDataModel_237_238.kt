/*
 * Holds BarColumnDataModel_237_238 columns, StaffDataModel_167 staves and one
 * ConnectingObjectsDataModel_132; lists stay mutable.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_237_238(
    val a: ArrayList<BarColumnDataModel_237_238>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_167>
)

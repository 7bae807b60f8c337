/*
 * Bundles BarColumnDataModel_167 and StaffDataModel_167 lists with one
 * ConnectingObjectsDataModel_132; equality compares all three.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_167(
    val a: ArrayList<BarColumnDataModel_167>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_167>
)

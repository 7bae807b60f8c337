/*
 * Groups BarColumnDataModel_247_248 columns, StaffDataModel_239_240 staves and one
 * ConnectingObjectsDataModel_132 value.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_247_248(
    val a: ArrayList<BarColumnDataModel_247_248>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_239_240>
)

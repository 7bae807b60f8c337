/*
 * Combines BarColumnDataModel_245_246 columns with StaffDataModel_239_240 staves and
 * ConnectingObjectsDataModel_132.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_245_246(
    val a: ArrayList<BarColumnDataModel_245_246>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_239_240>
)

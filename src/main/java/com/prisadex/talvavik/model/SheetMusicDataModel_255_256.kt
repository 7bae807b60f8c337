/*
 * Joins BarColumnDataModel_255_256 columns, StaffDataModel_239_240 staves and
 * ConnectingObjectsDataModel_132; copy() keeps shared list references.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_255_256(
    val a: ArrayList<BarColumnDataModel_255_256>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_239_240>
)

/*
 * Groups bar columns, connecting objects, staves and an audio staff; equality compares all four
 * fields, lists element by element.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_451_452_453(
    val a: ArrayList<BarColumnDataModel_451_452_453>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_412_413_414>,
    val d: AudioStaffDataModel_292_293_294
)

/*
 * Carries bar columns, connecting objects, staves and audio staff; copy() keeps list references,
 * so contents are shared.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_469_470_471(
    val a: ArrayList<BarColumnDataModel_466_467_468>,
    val b: ConnectingObjectsDataModel_469_470_471,
    val c: ArrayList<StaffDataModel_412_413_414>,
    val d: AudioStaffDataModel_292_293_294
)

/*
 * Bundles bar columns, connecting objects, staves and an audio staff; equals and hashCode come
 * from all four fields.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_460_461_462(
    val a: ArrayList<BarColumnDataModel_460_461_462>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_412_413_414>,
    val d: AudioStaffDataModel_292_293_294
)

package com.prisadex.talvavik.model

/**
 * Differs from SheetMusicDataModel_460_461_462 only in the barColumns element type.
 */
data class SheetMusicDataModel_466_467_468(
    val barColumns: ArrayList<BarColumnDataModel_466_467_468>,
    val connectingObjects: ConnectingObjectsDataModel_277_278_279,
    val staves: ArrayList<StaffDataModel_412_413_414>,
    val audioStaff: AudioStaffDataModel_292_293_294
)

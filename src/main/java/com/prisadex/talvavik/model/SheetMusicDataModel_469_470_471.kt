package com.prisadex.talvavik.model

/**
 * Differs from SheetMusicDataModel_466_467_468 only in the connectingObjects type.
 */
data class SheetMusicDataModel_469_470_471(
    val barColumns: ArrayList<BarColumnDataModel_466_467_468>,
    val connectingObjects: ConnectingObjectsDataModel_469_470_471,
    val staves: ArrayList<StaffDataModel_412_413_414>,
    val audioStaff: AudioStaffDataModel_292_293_294
)

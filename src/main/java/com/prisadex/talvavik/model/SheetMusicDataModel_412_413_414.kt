package com.prisadex.talvavik.model

/**
 * copy() is shallow, so copies share the same mutable barColumns and staves lists.
 */
data class SheetMusicDataModel_412_413_414(
    val barColumns: ArrayList<BarColumnDataModel_370_371_372>,
    val connectingObjects: ConnectingObjectsDataModel_277_278_279,
    val staves: ArrayList<StaffDataModel_412_413_414>,
    val audioStaff: AudioStaffDataModel_292_293_294
)

package com.prisadex.talvavik.model

/**
 * copy() is shallow, so copies share the same mutable bar-column and staff lists.
 */
data class SheetMusicDataModel_412_413_414(
    val a: ArrayList<BarColumnDataModel_370_371_372>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_412_413_414>,
    val d: AudioStaffDataModel_292_293_294
)

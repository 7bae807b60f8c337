package com.prisadex.talvavik.model

// a: bar columns, b: connecting objects, c: staffs, d: audio staff
data class SheetMusicDataModel_499_500_501 constructor(
    val a: ArrayList<BarColumnDataModel_499_500_501>,
    val b: ConnectingObjectsDataModel_469_470_471,
    val c: ArrayList<StaffDataModel_412_413_414>,
    val d: AudioStaffDataModel_292_293_294
)

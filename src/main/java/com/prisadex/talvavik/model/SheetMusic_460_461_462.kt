/*
 * Holds bar columns and staffs as array lists beside connecting objects and an audio staff; the
 * generated equals compares all four fields.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_460_461_462(
    val barColumns: ArrayList<BarColumn_460_461_462>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_412_413_414>,
    val audioStaff: AudioStaff_292_293_294,
)

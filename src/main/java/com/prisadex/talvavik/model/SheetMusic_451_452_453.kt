/*
 * Holds the same four properties as SheetMusic_412_413_414, but its bar columns are
 * BarColumn_451_452_453; equality and hashing cover all four properties.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_451_452_453(

    val barColumns: ArrayList<BarColumn_451_452_453>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_412_413_414>,
    val audioStaff: AudioStaff_292_293_294
) {
    /**
     * Lists the properties in constructor order, each collection through ArrayList's own bracketed
     * toString.
     */
    override fun toString(): String =
        "SheetMusic_451_452_453(" +
                "barColumns=$barColumns, " +
                "connectingObjects=$connectingObjects, " +
                "staffs=$staffs, " +
                "audioStaff=$audioStaff)"
}

/*
 * Bundles bar columns, connecting objects, staffs and an audio staff into one value; equality,
 * hashing and copy use all four properties.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_412_413_414(

    val barColumns: ArrayList<BarColumn_370_371_372>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_412_413_414>,
    val audioStaff: AudioStaff_292_293_294
) {
    /**
     * Prints the properties in declaration order, with each list shown through its own element
     * toString.
     */
    override fun toString(): String =
        "SheetMusic_412_413_414(" +
                "barColumns=$barColumns, " +
                "connectingObjects=$connectingObjects, " +
                "staffs=$staffs, " +
                "audioStaff=$audioStaff)"
}

/*
 * Holds the same four properties as SheetMusic_412_413_414, but its bar columns are
 * BarColumn_457_458_459; adding to a list changes its hash code.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_457_458_459(

    val barColumns: ArrayList<BarColumn_457_458_459>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_412_413_414>,
    val audioStaff: AudioStaff_292_293_294
) {
    /**
     * Prints the properties in constructor order, matching the default data class layout.
     */
    override fun toString(): String =
        "SheetMusic_457_458_459(" +
                "barColumns=$barColumns, " +
                "connectingObjects=$connectingObjects, " +
                "staffs=$staffs, " +
                "audioStaff=$audioStaff)"
}

/*
 * Holds bar columns and Staff_167 staffs in ArrayLists, giving indexed access, plus connecting
 * objects.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_167(

        val barColumns : ArrayList<BarColumn_167>,

        val connectingObjects: ConnectingObjects_132,

        val staffs: ArrayList<Staff_167>
)

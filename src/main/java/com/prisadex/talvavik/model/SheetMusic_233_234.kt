/*
 * Pairs BarColumn_233_234 columns with Staff_167 staffs and connecting objects in one data value.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_233_234(

        val barColumns : ArrayList<BarColumn_233_234>,

        val connectingObjects: ConnectingObjects_132,

        val staffs: ArrayList<Staff_167>
)

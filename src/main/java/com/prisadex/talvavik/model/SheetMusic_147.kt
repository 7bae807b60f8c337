/*
 * Carries BarColumn_147 columns with connecting objects and staffs; copy shares the same lists.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_147(

        val barColumns : LinkedList<BarColumn_147>,

        val connectingObjects: ConnectingObjects_132,

        val staffs: LinkedList<Staff_45>
)

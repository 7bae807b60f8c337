/*
 * Groups BarColumn_142 columns, shared connecting objects and staffs; equals compares all three.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_142(

        val barColumns : LinkedList<BarColumn_142>,

        val connectingObjects: ConnectingObjects_132,

        val staffs: LinkedList<Staff_45>
)

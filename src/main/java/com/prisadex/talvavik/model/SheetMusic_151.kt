/*
 * Combines BarColumn_151 columns, connecting objects and staffs; callers may still mutate both
 * lists.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_151(

        val barColumns : LinkedList<BarColumn_151>,

        val connectingObjects: ConnectingObjects_132,

        val staffs: LinkedList<Staff_45>
)

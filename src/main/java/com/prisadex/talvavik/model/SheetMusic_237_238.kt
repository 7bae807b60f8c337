/*
 * Holds bar columns, shared connecting objects and Staff_167 staffs as one value.
 */
package com.prisadex.talvavik.model

data class SheetMusic_237_238(
    val barColumns: ArrayList<BarColumn_237_238>,
    val connectingObjects: ConnectingObjects_132,
    val staffs: ArrayList<Staff_167>)

/*
 * Holds BarColumn_255_256 columns plus staffs; equals and hashCode compare the lists element by
 * element.
 */
package com.prisadex.talvavik.model

data class SheetMusic_255_256(
    val barColumns: ArrayList<BarColumn_255_256>,
    val connectingObjects: ConnectingObjects_132,
    val staffs: ArrayList<Staff_239_240>)

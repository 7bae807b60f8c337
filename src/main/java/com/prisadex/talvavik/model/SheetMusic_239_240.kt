/*
 * Pairs BarColumn_237_238 columns with Staff_239_240 staffs, and data-class equality compares all
 * three fields.
 */
package com.prisadex.talvavik.model

data class SheetMusic_239_240 (
    val barColumns:ArrayList<BarColumn_237_238>,
    val connectingObjects: ConnectingObjects_132,
    val staffs: ArrayList<Staff_239_240>)

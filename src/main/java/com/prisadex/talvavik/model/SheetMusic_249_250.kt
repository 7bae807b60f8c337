/*
 * Groups BarColumn_249_250 columns with staffs and connecting objects as one comparable value.
 */
package com.prisadex.talvavik.model

data class SheetMusic_249_250(
    val barColumns: ArrayList<BarColumn_249_250>,
    val connectingObjects: ConnectingObjects_132,
    val staffs: ArrayList<Staff_239_240>)

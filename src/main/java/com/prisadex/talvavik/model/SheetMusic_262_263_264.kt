/*
 * Groups BarColumn_262_263_264 columns, connecting objects and staffs; the fields are read-only,
 * but the lists are not.
 */
package com.prisadex.talvavik.model

data class SheetMusic_262_263_264(
    val barColumns: ArrayList<BarColumn_262_263_264>,
    val connectingObjects: ConnectingObjects_132,
    val staffs: ArrayList<Staff_239_240>)

/*
 * Bundles BarColumn_247_248 columns, connecting objects and staffs; copy() shares the same list
 * instances.
 */
package com.prisadex.talvavik.model

data class SheetMusic_247_248(
    val barColumns: ArrayList<BarColumn_247_248>,
    val connectingObjects: ConnectingObjects_132,
    val staffs: ArrayList<Staff_239_240>)

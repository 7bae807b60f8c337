/*
 * Bundles BarColumn_245_246 columns with staffs; the references are fixed, but both ArrayLists
 * stay mutable.
 */
package com.prisadex.talvavik.model

data class SheetMusic_245_246(
    val barColumns: ArrayList<BarColumn_245_246>,
    val connectingObjects: ConnectingObjects_132,
    val staffs: ArrayList<Staff_239_240>)

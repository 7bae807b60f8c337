/*
 * Holds mutable lists of bar columns and staffs with their connecting objects.
 */
package com.prisadex.talvavik.model

data class SheetMusic_277_278_279(
    val barColumns: ArrayList<BarColumn_277_278_279>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_239_240>,
)

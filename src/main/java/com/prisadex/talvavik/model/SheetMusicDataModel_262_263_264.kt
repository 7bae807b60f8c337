/*
 * Bundles bar-column, connecting-object and staff models into one data class with structural
 * equality.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_262_263_264(
    val a: ArrayList<BarColumnDataModel_262_263_264>,
    val b: ConnectingObjectsDataModel_132,
    val c: ArrayList<StaffDataModel_239_240>
)

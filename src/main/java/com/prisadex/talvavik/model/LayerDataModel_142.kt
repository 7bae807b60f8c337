/*
 * Wraps an ArrayList of ChordDataModel_142; both the list reference and its contents can change.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_142(
    var a: ArrayList<ChordDataModel_142>
)

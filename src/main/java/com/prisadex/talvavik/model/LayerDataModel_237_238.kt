/*
 * Wraps an ArrayList of ChordDataModel_237_238; the reference can be reassigned and the contents
 * edited.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_237_238(
    var a: ArrayList<ChordDataModel_237_238>
)

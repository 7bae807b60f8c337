/*
 * Wraps an ArrayList of ChordDataModel_247_248; the reference can be reassigned and the contents
 * edited.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_247_248(
    var a: ArrayList<ChordDataModel_247_248>
)

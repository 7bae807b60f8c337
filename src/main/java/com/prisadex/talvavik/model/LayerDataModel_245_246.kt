/*
 * Wraps an ArrayList of ChordDataModel_245_246; the reference can be reassigned and the contents
 * edited.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_245_246(
    var a: ArrayList<ChordDataModel_245_246>
)

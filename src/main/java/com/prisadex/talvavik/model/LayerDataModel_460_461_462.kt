/*
 * Data class wrapping one replaceable ArrayList of ChordDataModel_460_461_462 entries, which
 * callers must supply.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_460_461_462(
    var a: ArrayList<ChordDataModel_460_461_462>
)

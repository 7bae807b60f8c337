/*
 * Data class wrapping one replaceable ArrayList of ChordDataModel_370_371_372 entries, which
 * callers must supply.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_370_371_372(
    var a: ArrayList<ChordDataModel_370_371_372>
)

/*
 * Wraps an ArrayList of ChordDataModel_262_263_264; the reference can be reassigned and the
 * contents edited.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_262_263_264(
    var a: ArrayList<ChordDataModel_262_263_264>
)

/*
 * Data class wrapping one replaceable ArrayList of ChordDataModel_499_500_501 entries; equality
 * compares list contents.
 */
package com.prisadex.talvavik.model

data class LayerDataModel_499_500_501(
    var a: ArrayList<ChordDataModel_499_500_501>
)

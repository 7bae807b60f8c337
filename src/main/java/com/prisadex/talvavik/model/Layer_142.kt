/*
 * Holds a replaceable ArrayList of Chord_142; there is no default, so construction needs a list.
 */
package com.prisadex.talvavik.model

data class Layer_142(
    var chords: ArrayList<Chord_142>
)

/*
 * Holds a replaceable ArrayList of Chord_237_238; construction requires a list, with no default.
 */
package com.prisadex.talvavik.model

data class Layer_237_238(
    var chords: ArrayList<Chord_237_238>
)

package com.prisadex.talvavik.model

/**
 * Holds a replaceable ArrayList of Chord_247_248; construction requires a list, with no default.
 */
data class Layer_247_248(
    var chords: ArrayList<Chord_247_248>
)

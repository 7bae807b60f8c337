package com.prisadex.talvavik.model

/**
 * Holds a replaceable ArrayList of Chord_370_371_372; construction requires a list, with no
 * default.
 */
data class Layer_370_371_372(
    var chords: ArrayList<Chord_370_371_372>
)

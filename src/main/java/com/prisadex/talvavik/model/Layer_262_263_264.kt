package com.prisadex.talvavik.model

/**
 * Holds a replaceable ArrayList of Chord_262_263_264; data-class equality compares the lists'
 * contents.
 */
data class Layer_262_263_264(
    var chords: ArrayList<Chord_262_263_264>
)

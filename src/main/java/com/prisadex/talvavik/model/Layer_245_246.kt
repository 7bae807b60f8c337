package com.prisadex.talvavik.model

/**
 * Holds a replaceable ArrayList of Chord_245_246; data-class equality compares the lists'
 * contents.
 */
data class Layer_245_246(
    var chords: ArrayList<Chord_245_246>
)

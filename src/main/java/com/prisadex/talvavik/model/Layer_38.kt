package com.prisadex.talvavik.model

import java.util.LinkedList

/**
 * The default argument allows construction with no arguments, which gives an empty layer.
 */
data class Layer_38(
    var chords: LinkedList<Chord_38> = LinkedList()
)

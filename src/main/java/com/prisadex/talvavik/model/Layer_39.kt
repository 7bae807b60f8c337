package com.prisadex.talvavik.model

import java.util.LinkedList

/**
 * component1() and destructuring hand back the list itself, not a copy.
 */
data class Layer_39(
    var chords: LinkedList<Chord_39> = LinkedList()
)

package com.prisadex.talvavik.model

import java.util.LinkedList

/**
 * Each no-argument construction builds its own new LinkedList, never a shared one.
 */
data class Layer_40(
    var chords: LinkedList<Chord_40> = LinkedList()
)

/*
 * Holds a LinkedList of Chord_128, defaulting to a fresh empty list for each instance.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class Layer_128(
    var chords: LinkedList<Chord_128> = LinkedList()
)

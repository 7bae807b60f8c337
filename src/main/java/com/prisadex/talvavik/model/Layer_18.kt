/*
 * Holds a LinkedList of Chord_17 items, starting as a fresh empty list per instance.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class Layer_18(
    var chords: LinkedList<Chord_17> = LinkedList()
)

/*
 * Holds a mutable linked list of Chord_64, empty unless one is passed in.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class Layer_64(
    var chords: LinkedList<Chord_64> = LinkedList()
) {

}

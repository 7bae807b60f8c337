/*
 * Holds a mutable linked list of Chord_46, empty unless one is passed in.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class Layer_46(
    var chords: LinkedList<Chord_46> = LinkedList()
) {

}

/*
 * Holds a mutable linked list of Chord_53, empty unless one is passed in.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class Layer_53(
    var chords: LinkedList<Chord_53> = LinkedList()
) {

}

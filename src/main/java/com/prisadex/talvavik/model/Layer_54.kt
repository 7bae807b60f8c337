/*
 * Holds a mutable linked list of Chord_54, empty unless one is passed in.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class Layer_54(
    var chords: LinkedList<Chord_54> = LinkedList()
) {

}

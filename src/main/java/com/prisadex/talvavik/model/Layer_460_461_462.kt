/*
 * Holds a mutable ArrayList of Chord_460_461_462; it has no default, so callers must pass one.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class Layer_460_461_462(
    var chords: ArrayList<Chord_460_461_462>,
) {

}

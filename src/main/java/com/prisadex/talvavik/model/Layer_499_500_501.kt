/*
 * Holds a mutable ArrayList of Chord_499_500_501; it has no default, so callers must pass one.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class Layer_499_500_501(
    var chords: ArrayList<Chord_499_500_501>,
) {

}

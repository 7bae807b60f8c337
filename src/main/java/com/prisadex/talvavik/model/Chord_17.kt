/*
 * Mutable chord model with a duration, notes and highlight state.
 */
package com.prisadex.talvavik.model

data class Chord_17(
    var duration: DurationUnit_17,
    var addedManually: Boolean
) {
    /**
     * Declared in the body, so equals, hashCode and copy skip these fields.
     */
    val notes = ArrayList<Note_17>()
    var highlightedNotes = ArrayList<Note_17>()
    var highlight = Highlight_17.NONE
}

/*
 * Holds a chord with Articulation_39 entries; generated equality and copy see only duration and
 * addedManually.
 */
package com.prisadex.talvavik.model

data class Chord_39(
    var duration: DurationUnit_17,
    var addedManually: Boolean,
) {
    /**
     * Body fields are rebuilt empty by copy().
     */
    val notes: java.util.ArrayList<Note_17> = java.util.ArrayList()
    val articulations: java.util.ArrayList<Articulation_39> = java.util.ArrayList()
    var highlightedNotes: java.util.ArrayList<Note_17> = java.util.ArrayList()
    var highlight: Highlight_17 = Highlight_17.NONE
}

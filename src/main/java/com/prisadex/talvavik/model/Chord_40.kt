/*
 * Holds a chord whose lists and highlight are constructor parameters with defaults, so equality
 * and copy include them.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class Chord_40(
    var duration: DurationUnit_17,
    var addedManually: Boolean,
    var notes: ArrayList<Note_17> = arrayListOf(),
    val articulations: ArrayList<Articulation_39> = arrayListOf(),
    var highlightedNotes: ArrayList<Note_17> = arrayListOf(),
    var highlight: Highlight_17 = Highlight_17.NONE,
)

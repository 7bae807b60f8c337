/*
 * A chord of format 46, whose lists default to new empty ones; copy() shares them.
 */
package com.prisadex.talvavik.model

data class Chord_46(
	var duration: Duration_46,
	var addedManually: Boolean,
	var notes: ArrayList<Note_17> = arrayListOf(),
	val articulations: ArrayList<Articulation_39> = arrayListOf(),
	var highlightedNotes: ArrayList<Note_17> = arrayListOf(),
	var highlight: Highlight_17 = Highlight_17.NONE
)

package com.prisadex.talvavik.model

/**
 * Each instance gets its own fresh empty list by default; equality compares every field.
 */
data class Chord(
	var duration: Duration,
	var addedManually: Boolean,
	var notes: ArrayList<Note> = arrayListOf(),
	val articulations: ArrayList<Articulation> = arrayListOf(),
	var highlightedNotes: ArrayList<Note> = arrayListOf(),
	var highlight: Highlight = Highlight.NONE
)
